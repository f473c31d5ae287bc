/*
 * Dagger factory that builds a new LocationUseCase from the current Context on every get call; the
 * constructor null check is an assert and runs only with assertions enabled.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  private final Provider<Context> contextProvider;

  public LocationUseCase_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationUseCase get() {
    return new LocationUseCase(contextProvider.get());
  }

  public static Factory<LocationUseCase> create(Provider<Context> contextProvider) {
    return new LocationUseCase_Factory(contextProvider);
  }
}
