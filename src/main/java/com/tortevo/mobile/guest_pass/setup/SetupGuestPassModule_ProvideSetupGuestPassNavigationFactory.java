/*
 * Hands Dagger the ISetupGuestPassNavigation built by
 * SetupGuestPassModule.provideSetupGuestPassNavigation, which takes no dependencies, so the module
 * is the factory's only state.
 */
package com.tortevo.mobile.guest_pass.setup;

import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory implements Factory<ISetupGuestPassNavigation> {
    private final SetupGuestPassModule module;

    public SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory(SetupGuestPassModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ISetupGuestPassNavigation get() {
        // The module method runs again on every get(), and a null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSetupGuestPassNavigation(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ISetupGuestPassNavigation> create(SetupGuestPassModule module) {
        return new SetupGuestPassModule_ProvideSetupGuestPassNavigationFactory(module);
    }
}
