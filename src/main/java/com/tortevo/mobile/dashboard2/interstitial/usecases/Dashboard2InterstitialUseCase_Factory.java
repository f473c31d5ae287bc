/*
 * Supplies use case instances for Dagger. Every get() call takes the boolean preference from its
 * provider and passes it to the constructor. Unlike the presenter and view factories, no members
 * injector is applied.
 */
package com.tortevo.mobile.dashboard2.interstitial.usecases;

import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dashboard2InterstitialUseCase_Factory implements Factory<Dashboard2InterstitialUseCase> {
  private final Provider<IPreference<Boolean>> dashboard2InterstitialCanBeShownProvider;

  public Dashboard2InterstitialUseCase_Factory(
      Provider<IPreference<Boolean>> dashboard2InterstitialCanBeShownProvider) {
    // The null check applies only with Java assertions enabled; a null provider otherwise fails on
    // the first get().
    assert dashboard2InterstitialCanBeShownProvider != null;
    this.dashboard2InterstitialCanBeShownProvider = dashboard2InterstitialCanBeShownProvider;
  }

  @Override
  public Dashboard2InterstitialUseCase get() {
    return new Dashboard2InterstitialUseCase(dashboard2InterstitialCanBeShownProvider.get());
  }

  public static Factory<Dashboard2InterstitialUseCase> create(
      Provider<IPreference<Boolean>> dashboard2InterstitialCanBeShownProvider) {
    return new Dashboard2InterstitialUseCase_Factory(dashboard2InterstitialCanBeShownProvider);
  }
}
