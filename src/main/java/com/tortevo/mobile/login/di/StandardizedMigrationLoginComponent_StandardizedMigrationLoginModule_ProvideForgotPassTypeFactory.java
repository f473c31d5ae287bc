/*
 * Supplies the Integer bound by StandardizedMigrationLoginModule.provideForgotPassType: create or
 * the constructor stores the module, and each get call asks the module again and passes the result
 * through Dagger's null check.
 */
package com.tortevo.mobile.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideForgotPassTypeFactory implements Factory<Integer> {
    private final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module;

    public StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideForgotPassTypeFactory(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module) {
        assert module != null;
        this.module = module;
    }

    public Integer get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of handing null to the injection site.
        return Preconditions.checkNotNull(module.provideForgotPassType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module) {
        return new StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideForgotPassTypeFactory(module);
    }
}
