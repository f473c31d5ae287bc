/*
 * Provides the shipping form's per-field validators. get() resolves a Context and passes it to
 * ShippingModule.provideValuesFormValidatorBuilder. That method builds a
 * ShippingFormDataValidators bundle and hands the Context to the validator builders.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;

import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingModule_ProvideValuesFormValidatorBuilderFactory implements Factory<ShippingFormDataValidators> {
  private final ShippingModule module;
  private final Provider<Context> contextProvider;

  public ShippingModule_ProvideValuesFormValidatorBuilderFactory(ShippingModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingFormDataValidators get() {  
    // The Context is resolved anew on each call, so each bundle's validators are built from
    // whatever Context the provider currently returns.
    return Preconditions.checkNotNull(
        module.provideValuesFormValidatorBuilder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingFormDataValidators> create(ShippingModule module, Provider<Context> contextProvider) {  
    return new ShippingModule_ProvideValuesFormValidatorBuilderFactory(module, contextProvider);
  }
}
