/*
 * Produces RegistrationValidators for the xid flow from a Context alone. get() takes the Context
 * from its provider and calls the module's provideRegistrationValidators, which builds them
 * through RegistrationValidatorsBuilders. No flow config is involved, unlike in the standardized
 * counterpart.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideRegistrationValidatorsFactory
    implements Factory<RegistrationValidators> {
  private final XidRegistrationModule module;

  /**
   * Fetched on each get() and never stored.
   */
  private final Provider<Context> contextProvider;

  public XidRegistrationModule_ProvideRegistrationValidatorsFactory(
      XidRegistrationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationValidators get() {
    // The module's builder result is null-checked; a null raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRegistrationValidators(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationValidators> create(
      XidRegistrationModule module, Provider<Context> contextProvider) {
    return new XidRegistrationModule_ProvideRegistrationValidatorsFactory(module, contextProvider);
  }
}
