/*
 * Creates the shipping use case on demand. get() obtains a USStates from its provider and passes
 * it to ShippingModule.provideShippingUseCase, which wraps it in a new ShippingUseCase.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingUseCase;
import com.tortevo.mobile.rewards_ext.utils.USStates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingModule_ProvideShippingUseCaseFactory implements Factory<IShippingUseCase> {
  private final ShippingModule module;
  private final Provider<USStates> usStatesProvider;

  public ShippingModule_ProvideShippingUseCaseFactory(ShippingModule module, Provider<USStates> usStatesProvider) {  
    assert module != null;
    this.module = module;
    assert usStatesProvider != null;
    this.usStatesProvider = usStatesProvider;
  }

  @Override
  public IShippingUseCase get() {  
    // When the USStates provider is backed by provideUsStates, every get() yields a use case
    // holding its own new USStates; a null result from the module is rejected here.
    return Preconditions.checkNotNull(
        module.provideShippingUseCase(usStatesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShippingUseCase> create(ShippingModule module, Provider<USStates> usStatesProvider) {  
    return new ShippingModule_ProvideShippingUseCaseFactory(module, usStatesProvider);
  }
}
