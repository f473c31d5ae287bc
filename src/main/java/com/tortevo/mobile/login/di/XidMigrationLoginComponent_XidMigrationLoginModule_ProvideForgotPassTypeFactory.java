/*
 * Makes XidMigrationLoginModule.provideForgotPassType available as a Factory<Integer>; each get
 * calls the module, and its int result 2 is autoboxed to Integer and passed through checkNotNull.
 */
package com.tortevo.mobile.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XidMigrationLoginComponent_XidMigrationLoginModule_ProvideForgotPassTypeFactory implements Factory<Integer> {
    /**
     * The only state; get reads it on every call, so the factory keeps no cached value.
     */
    private final XidMigrationLoginComponent.XidMigrationLoginModule module;

    public XidMigrationLoginComponent_XidMigrationLoginModule_ProvideForgotPassTypeFactory(final XidMigrationLoginComponent.XidMigrationLoginModule module) {
        assert module != null;
        this.module = module;
    }

    public Integer get() {
        return Preconditions.checkNotNull(module.provideForgotPassType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(final XidMigrationLoginComponent.XidMigrationLoginModule module) {
        return new XidMigrationLoginComponent_XidMigrationLoginModule_ProvideForgotPassTypeFactory(module);
    }
}
