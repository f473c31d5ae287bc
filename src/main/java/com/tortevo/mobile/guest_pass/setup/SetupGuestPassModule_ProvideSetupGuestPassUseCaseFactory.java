/*
 * Binds the ISetupGuestPassUseCase interface for Dagger by passing a SetupGuestPassUseCase from
 * its provider to SetupGuestPassModule.provideSetupGuestPassUseCase. Code that injects the
 * interface therefore receives whatever the module builds from that concrete use case. Each get()
 * repeats the lookup and refuses a null result.
 */
package com.tortevo.mobile.guest_pass.setup;

import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SetupGuestPassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory implements Factory<ISetupGuestPassUseCase> {
    private final SetupGuestPassModule module;
    private final Provider<SetupGuestPassUseCase> setupGuestPassUseCaseProvider;

    public SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory(SetupGuestPassModule module, Provider<SetupGuestPassUseCase> setupGuestPassUseCaseProvider) {
        // These asserts work only when assertions are enabled. In a normal run, a null here
        // surfaces later, when get() dereferences the field.
        assert module != null;
        this.module = module;
        assert setupGuestPassUseCaseProvider != null;
        this.setupGuestPassUseCaseProvider = setupGuestPassUseCaseProvider;
    }

    @Override
    public ISetupGuestPassUseCase get() {
        // The concrete use case is fetched from its provider before the module is called, so a
        // failure in that provider happens first and the module never runs.
        return Preconditions.checkNotNull(
                module.provideSetupGuestPassUseCase(setupGuestPassUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static creation path, which behaves the same as calling the constructor.
     */
    public static Factory<ISetupGuestPassUseCase> create(SetupGuestPassModule module, Provider<SetupGuestPassUseCase> setupGuestPassUseCaseProvider) {
        return new SetupGuestPassModule_ProvideSetupGuestPassUseCaseFactory(module, setupGuestPassUseCaseProvider);
    }
}
