/*
 * Supplies RegistrationValidators by passing the Context from its provider to the module's builder
 * method on each get(), rejecting a null result.
 */
package com.tortevo.mobile.register.di;

import android.content.Context;

import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideRegistrationValidatorsFactory implements Factory<RegistrationValidators> {
  private final AbcRegistrationModule module;
  private final Provider<Context> contextProvider;

  public AbcRegistrationModule_ProvideRegistrationValidatorsFactory(AbcRegistrationModule module, Provider<Context> contextProvider) {  
    // Only enforced when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationValidators get() {  
    // The Context is fetched per call, so the module builds a new validators object every time
    // this factory is asked.
    return Preconditions.checkNotNull(
        module.provideRegistrationValidators(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationValidators> create(AbcRegistrationModule module, Provider<Context> contextProvider) {  
    return new AbcRegistrationModule_ProvideRegistrationValidatorsFactory(module, contextProvider);
  }
}
