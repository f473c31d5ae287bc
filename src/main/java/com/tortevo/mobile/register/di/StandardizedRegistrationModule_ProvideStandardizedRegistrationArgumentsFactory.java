/*
 * Builds StandardizedRegistrationArguments from a Context. Each get() obtains the Context from its
 * provider, passes it to the module's provideStandardizedRegistrationArguments, and returns the
 * non-null result. The factory keeps only the module and the Context provider and adds no caching.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.register.presenter.StandardizedRegistrationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideStandardizedRegistrationArgumentsFactory
    implements Factory<StandardizedRegistrationArguments> {
  private final StandardizedRegistrationModule module;

  /**
   * Queried on each get() rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public StandardizedRegistrationModule_ProvideStandardizedRegistrationArgumentsFactory(
      StandardizedRegistrationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StandardizedRegistrationArguments get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideStandardizedRegistrationArguments(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StandardizedRegistrationArguments> create(
      StandardizedRegistrationModule module, Provider<Context> contextProvider) {
    return new StandardizedRegistrationModule_ProvideStandardizedRegistrationArgumentsFactory(
        module, contextProvider);
  }
}
