/*
 * Supplies SetupGuestPassFormDataValidators to Dagger by giving the provided Context to
 * SetupGuestPassModule.provideValuesFormValidatorBuilder. The module and the Context provider are
 * its only state.
 */
package com.tortevo.mobile.guest_pass.setup;

import android.content.Context;

import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory implements Factory<SetupGuestPassFormDataValidators> {
    private final SetupGuestPassModule module;
    private final Provider<Context> contextProvider;

    /**
     * The asserts are skipped unless the JVM runs with -ea, so they are not a runtime null check
     * in normal builds.
     */
    public SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory(SetupGuestPassModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SetupGuestPassFormDataValidators get() {
        // Each get() fetches the Context afresh and rebuilds the validators, and it throws if the
        // module returns null.
        return Preconditions.checkNotNull(
                module.provideValuesFormValidatorBuilder(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Wraps the constructor, so every call gives an independent factory.
     */
    public static Factory<SetupGuestPassFormDataValidators> create(SetupGuestPassModule module, Provider<Context> contextProvider) {
        return new SetupGuestPassModule_ProvideValuesFormValidatorBuilderFactory(module, contextProvider);
    }
}
