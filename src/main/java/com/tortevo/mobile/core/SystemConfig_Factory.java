/*
 * Dagger factory that creates a new `SystemConfig` on each `get()`, passing the package manager
 * and the context from their providers.
 */
package com.tortevo.mobile.core;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemConfig_Factory implements Factory<SystemConfig> {
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<Context> contextProvider;

  public SystemConfig_Factory(Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {  
    // Asserts run only when assertions are enabled; otherwise a null provider fails later, at
    // `get()`.
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemConfig get() {  
    // The argument order must match the constructor, which takes the package manager first and the
    // context second.
    return new SystemConfig(packageManagerProvider.get(), contextProvider.get());
  }

  public static Factory<SystemConfig> create(Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {  
    return new SystemConfig_Factory(packageManagerProvider, contextProvider);
  }
}
