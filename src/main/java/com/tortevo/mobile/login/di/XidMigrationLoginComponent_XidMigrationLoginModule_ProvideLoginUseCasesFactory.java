/*
 * Binds ILoginUseCases in this graph to StandardizedLoginUseCases, the same implementation the
 * StandardizedMigrationLoginModule factory takes. Each get draws an instance from the provider,
 * and XidMigrationLoginModule.provideLoginUseCases returns it as the interface.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginUseCasesFactory implements Factory<ILoginUseCases> {
    private final XidMigrationLoginComponent.XidMigrationLoginModule module;
    /**
     * Despite the field name, this provider supplies StandardizedLoginUseCases, not an
     * Xid-specific type.
     */
    private final Provider<StandardizedLoginUseCases> xidMigrationLoginUseCasesProvider;

    public XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginUseCasesFactory(final XidMigrationLoginComponent.XidMigrationLoginModule module, final Provider<StandardizedLoginUseCases> xidMigrationLoginUseCasesProvider) {
        assert module != null;
        this.module = module;
        assert xidMigrationLoginUseCasesProvider != null;
        this.xidMigrationLoginUseCasesProvider = xidMigrationLoginUseCasesProvider;
    }

    public ILoginUseCases get() {
        // The module returns the provider's instance unchanged, so a null here can only come from
        // the provider, and checkNotNull reports it.
        return Preconditions.checkNotNull(module.provideLoginUseCases(xidMigrationLoginUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILoginUseCases> create(final XidMigrationLoginComponent.XidMigrationLoginModule module, final Provider<StandardizedLoginUseCases> xidMigrationLoginUseCasesProvider) {
        return new XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginUseCasesFactory(module, xidMigrationLoginUseCasesProvider);
    }
}
