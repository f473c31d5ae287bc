/*
 * Factory for AbcLoginModule's ILoginUseCases binding. Each get draws an XidLoginUseCases from its
 * provider and returns it as the interface, because provideLoginUseCases passes its argument
 * straight back. The provider is read on every get, so instance sharing depends only on the
 * provider's own scoping.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcLoginComponent_AbcLoginModule_ProvideLoginUseCasesFactory
    implements Factory<ILoginUseCases> {
  private final AbcLoginComponent.AbcLoginModule module;

  private final Provider<XidLoginUseCases> xidLoginUseCasesProvider;

  public AbcLoginComponent_AbcLoginModule_ProvideLoginUseCasesFactory(
      AbcLoginComponent.AbcLoginModule module,
      Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
    assert module != null;
    this.module = module;
    assert xidLoginUseCasesProvider != null;
    this.xidLoginUseCasesProvider = xidLoginUseCasesProvider;
  }

  @Override
  public ILoginUseCases get() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideLoginUseCases(xidLoginUseCasesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginUseCases> create(
      AbcLoginComponent.AbcLoginModule module, Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
    return new AbcLoginComponent_AbcLoginModule_ProvideLoginUseCasesFactory(
        module, xidLoginUseCasesProvider);
  }
}
