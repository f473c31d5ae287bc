/*
 * Produces the ILoginUseCases binding from a StandardizedLoginUseCases. Get obtains one instance
 * from loginUseCasesProvider, passes it to the module's provideLoginUseCases, and returns the
 * result after a null check. create and the public constructor build identical factories that hold
 * the same two references.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginUseCasesFactory implements Factory<ILoginUseCases> {
    private final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module;
    /**
     * Supplies the concrete use cases; it is read on each get call, never at construction.
     */
    private final Provider<StandardizedLoginUseCases> loginUseCasesProvider;

    public StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginUseCasesFactory(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<StandardizedLoginUseCases> loginUseCasesProvider) {
        assert module != null;
        this.module = module;
        assert loginUseCasesProvider != null;
        this.loginUseCasesProvider = loginUseCasesProvider;
    }

    public ILoginUseCases get() {
        // checkNotNull turns a null from provideLoginUseCases into a NullPointerException carrying
        // this message, so consumers of ILoginUseCases never receive null from here.
        return Preconditions.checkNotNull(module.provideLoginUseCases(loginUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILoginUseCases> create(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<StandardizedLoginUseCases> loginUseCasesProvider) {
        return new StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginUseCasesFactory(module, loginUseCasesProvider);
    }
}
