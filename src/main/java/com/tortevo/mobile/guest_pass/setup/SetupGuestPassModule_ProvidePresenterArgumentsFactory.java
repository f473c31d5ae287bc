/*
 * Lets Dagger obtain SetupGuestPassPresenter.Arguments from
 * SetupGuestPassModule.providePresenterArguments, which is fed the current FeaturesUseCase. The
 * factory holds only the module and that provider. It builds a fresh result on each get() and
 * never hands back null.
 */
package com.tortevo.mobile.guest_pass.setup;

import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupGuestPassModule_ProvidePresenterArgumentsFactory implements Factory<SetupGuestPassPresenter.Arguments> {
    private final SetupGuestPassModule module;
    private final Provider<FeaturesUseCase> featuresUseCaseProvider;

    public SetupGuestPassModule_ProvidePresenterArgumentsFactory(SetupGuestPassModule module, Provider<FeaturesUseCase> featuresUseCaseProvider) {
        // These checks apply only under -ea. Without it, a null module or provider is kept and
        // throws on the first get().
        assert module != null;
        this.module = module;
        assert featuresUseCaseProvider != null;
        this.featuresUseCaseProvider = featuresUseCaseProvider;
    }

    @Override
    public SetupGuestPassPresenter.Arguments get() {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // carrying this message, instead of passing null into the presenter.
        return Preconditions.checkNotNull(
                module.providePresenterArguments(featuresUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * A static wrapper around the constructor that exposes only the Factory type.
     */
    public static Factory<SetupGuestPassPresenter.Arguments> create(SetupGuestPassModule module, Provider<FeaturesUseCase> featuresUseCaseProvider) {
        return new SetupGuestPassModule_ProvidePresenterArgumentsFactory(module, featuresUseCaseProvider);
    }
}
