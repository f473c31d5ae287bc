/*
 * Dagger factory that turns the shadow activity result and context providers into the automatic
 * club selection use case. The use case takes Void as its input and yields a
 * SetupGuestPassClubResult.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.content.Context;

import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassClubResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the automatic club selection use case by delegating to the module's provider method; no
 * instance is cached here, so each get() builds a new one.
 */
public final class SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory implements Factory<ActivityResultUseCase<SetupGuestPassClubResult, Void>> {
    private final SetupGuestPassModule module;
    private final Provider<ShadowActivityResult> shadowActivityResultProvider;
    private final Provider<Context> contextProvider;

    public SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory(SetupGuestPassModule module, Provider<ShadowActivityResult> shadowActivityResultProvider, Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled; otherwise the module and providers are
        // stored as passed.
        assert module != null;
        this.module = module;
        assert shadowActivityResultProvider != null;
        this.shadowActivityResultProvider = shadowActivityResultProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityResultUseCase<SetupGuestPassClubResult, Void> get() {
        // Both providers are resolved on every get() before the module is called. A null from
        // provideAutomaticClubSelectionUseCase makes checkNotNull throw NullPointerException with
        // this message, rather than handing null to whoever asked.
        return Preconditions.checkNotNull(
            module.provideAutomaticClubSelectionUseCase(shadowActivityResultProvider.get(), contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static entry point; each call wraps the same module and providers in a new factory.
     */
    public static Factory<ActivityResultUseCase<SetupGuestPassClubResult, Void>> create(SetupGuestPassModule module, Provider<ShadowActivityResult> shadowActivityResultProvider, Provider<Context> contextProvider) {
        return new SetupGuestPassModule_ProvideAutomaticClubSelectionUseCaseFactory(module, shadowActivityResultProvider, contextProvider);
    }
}
