/*
 * Supplies RegistrationValidators by fetching a Context from its provider and handing it to
 * MigrateToAbcModule.provideRegistrationValidators, which runs the shared validators builder.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideRegistrationValidatorsFactory implements Factory<RegistrationValidators> {
  private final MigrateToAbcModule module;
  private final Provider<Context> contextProvider;

  public MigrateToAbcModule_ProvideRegistrationValidatorsFactory(MigrateToAbcModule module, Provider<Context> contextProvider) {
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public RegistrationValidators get() {  
    // The module calls the builder on every get(); a null result from it would throw
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRegistrationValidators(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<RegistrationValidators> create(MigrateToAbcModule module, Provider<Context> contextProvider) {  
    return new MigrateToAbcModule_ProvideRegistrationValidatorsFactory(module, contextProvider);
  }
}
