/*
 * Supplies the screen's form validator bundle to Dagger: each get() call asks contextProvider for
 * a Context, passes it to the module's provideValuesFormValidatorBuilder method, and returns that
 * result, failing with the quoted message if the module returns null. The module and provider are
 * fixed at construction.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Context;

import com.tortevo.mobile.guest_pass.migration_help.presenters.MigrationHelpFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationHelpModule_ProvideValuesFormValidatorBuilderFactory implements Factory<MigrationHelpFormDataValidators> {
    private final MigrationHelpModule module;
    private final Provider<Context> contextProvider;

    public MigrationHelpModule_ProvideValuesFormValidatorBuilderFactory(MigrationHelpModule module, Provider<Context> contextProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored as is.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MigrationHelpFormDataValidators get() {
        return Preconditions.checkNotNull(
                module.provideValuesFormValidatorBuilder(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MigrationHelpFormDataValidators> create(MigrationHelpModule module,
                                                                  Provider<Context> contextProvider) {
        return new MigrationHelpModule_ProvideValuesFormValidatorBuilderFactory(module, contextProvider);
    }
}
