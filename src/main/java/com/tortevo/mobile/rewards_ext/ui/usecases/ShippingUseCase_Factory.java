/*
 * Builds a new ShippingUseCase for Dagger on each get(), using the USStates resolved from the
 * provider at that moment.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import com.tortevo.mobile.rewards_ext.utils.USStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingUseCase_Factory implements Factory<ShippingUseCase> {
  private final Provider<USStates> usStatesProvider;

  public ShippingUseCase_Factory(Provider<USStates> usStatesProvider) {
    // Only checked when Java assertions are enabled.
    assert usStatesProvider != null;
    this.usStatesProvider = usStatesProvider;
  }

  @Override
  public ShippingUseCase get() {
    return new ShippingUseCase(usStatesProvider.get());
  }

  public static Factory<ShippingUseCase> create(Provider<USStates> usStatesProvider) {
    return new ShippingUseCase_Factory(usStatesProvider);
  }
}
