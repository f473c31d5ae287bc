/*
 * Binds ILoginUseCases to XidLoginUseCases. Get asks xidLoginUseCasesProvider for an instance and
 * passes it through XidLoginModule.provideLoginUseCases, which returns its argument, so the result
 * is the provider's object seen as the interface.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginComponent_XidLoginModule_ProvideLoginUseCasesFactory implements Factory<ILoginUseCases> {
    private final XidLoginComponent.XidLoginModule module;
    private final Provider<XidLoginUseCases> xidLoginUseCasesProvider;

    public XidLoginComponent_XidLoginModule_ProvideLoginUseCasesFactory(final XidLoginComponent.XidLoginModule module, final Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
        assert module != null;
        this.module = module;
        // Enforced only with assertions enabled; without them a null provider makes get throw
        // NullPointerException when it calls xidLoginUseCasesProvider.get.
        assert xidLoginUseCasesProvider != null;
        this.xidLoginUseCasesProvider = xidLoginUseCasesProvider;
    }

    public ILoginUseCases get() {
        return Preconditions.checkNotNull(module.provideLoginUseCases(xidLoginUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILoginUseCases> create(final XidLoginComponent.XidLoginModule module, final Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
        return new XidLoginComponent_XidLoginModule_ProvideLoginUseCasesFactory(module, xidLoginUseCasesProvider);
    }
}
