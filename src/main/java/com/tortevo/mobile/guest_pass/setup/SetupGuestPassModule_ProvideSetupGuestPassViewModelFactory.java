/*
 * Produces the SetupGuestPassViewModel for Dagger by calling
 * SetupGuestPassModule.provideSetupGuestPassViewModel with a Context and an
 * ISetupGuestPassUseCase. Both come from providers stored at construction. Each get() resolves the
 * Context and then the use case, in that order, and throws if the module returns null.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.content.Context;

import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory implements Factory<SetupGuestPassViewModel> {
    private final SetupGuestPassModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ISetupGuestPassUseCase> guestPassUseCaseProvider;

    public SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory(SetupGuestPassModule module, Provider<Context> contextProvider, Provider<ISetupGuestPassUseCase> guestPassUseCaseProvider) {
        // The asserts guard only builds run with assertions on. Otherwise a null module or
        // provider is accepted here and breaks the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert guestPassUseCaseProvider != null;
        this.guestPassUseCaseProvider = guestPassUseCaseProvider;
    }

    @Override
    public SetupGuestPassViewModel get() {
        // Java evaluates these arguments left to right, so the Context provider runs before the
        // use case provider. No result is cached between calls.
        return Preconditions.checkNotNull(
                module.provideSetupGuestPassViewModel(contextProvider.get(), guestPassUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Equivalent to the constructor, and each call returns a separate factory.
     */
    public static Factory<SetupGuestPassViewModel> create(
            SetupGuestPassModule module,
            Provider<Context> contextProvider,
            Provider<ISetupGuestPassUseCase> guestPassUseCaseProvider
    ) {
        return new SetupGuestPassModule_ProvideSetupGuestPassViewModelFactory(
                module,
                contextProvider,
                guestPassUseCaseProvider
        );
    }
}
