/*
 * Factory for AutoLoginModule's ILoginUseCases binding, parallel to the one in the Abc flow. Each
 * get takes an XidLoginUseCases from its provider and returns it as ILoginUseCases through
 * provideLoginUseCases, which adds no logic.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoLoginComponent_AutoLoginModule_ProvideLoginUseCasesFactory
    implements Factory<ILoginUseCases> {
  private final AutoLoginComponent.AutoLoginModule module;

  private final Provider<XidLoginUseCases> xidLoginUseCasesProvider;

  public AutoLoginComponent_AutoLoginModule_ProvideLoginUseCasesFactory(
      AutoLoginComponent.AutoLoginModule module,
      Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert xidLoginUseCasesProvider != null;
    this.xidLoginUseCasesProvider = xidLoginUseCasesProvider;
  }

  @Override
  public ILoginUseCases get() {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so injection sites never see null.
    return Preconditions.checkNotNull(
        module.provideLoginUseCases(xidLoginUseCasesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginUseCases> create(
      AutoLoginComponent.AutoLoginModule module, Provider<XidLoginUseCases> xidLoginUseCasesProvider) {
    return new AutoLoginComponent_AutoLoginModule_ProvideLoginUseCasesFactory(
        module, xidLoginUseCasesProvider);
  }
}
