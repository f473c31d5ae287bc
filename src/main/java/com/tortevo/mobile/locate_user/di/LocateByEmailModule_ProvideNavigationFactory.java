/*
 * Supplies LocateByEmailNavigation. Unlike the confirm-email navigation factory, it takes no
 * Activity provider, because the module builds navigation from the activity it stored at
 * construction. Each get() returns a new object, and a null result throws NullPointerException.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateByEmailModule_ProvideNavigationFactory implements Factory<LocateByEmailNavigation> {
    private final LocateByEmailModule module;

    public LocateByEmailModule_ProvideNavigationFactory(LocateByEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LocateByEmailNavigation get() {
        return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocateByEmailNavigation> create(LocateByEmailModule module) {
        return new LocateByEmailModule_ProvideNavigationFactory(module);
    }
}
