/*
 * Dagger factory for SystemUtils. Each get builds a new instance with the Context resolved at that
 * moment. The NetworkInfo provider itself is passed through, so SystemUtils can query it on every
 * check.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.net.NetworkInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemUtils_Factory implements Factory<SystemUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public SystemUtils_Factory(
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider) {
    // These null checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public SystemUtils get() {
    return new SystemUtils(contextProvider.get(), networkInfoProvider);
  }

  public static Factory<SystemUtils> create(
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider) {
    return new SystemUtils_Factory(contextProvider, networkInfoProvider);
  }
}
