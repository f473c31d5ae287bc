/*
 * Dagger factory that supplies PackageManagerExtension. Each get() builds a new instance from
 * whatever PackageManager the injected provider returns at that moment, and create() is the static
 * way to obtain the factory.
 */
package com.tortevo.mobile.core.util;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageManagerExtension_Factory implements Factory<PackageManagerExtension> {
  private final Provider<PackageManager> packageManagerProvider;

  public PackageManagerExtension_Factory(Provider<PackageManager> packageManagerProvider) {
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageManagerExtension get() {
    // No caching here; scoping, if any, is applied by whoever wraps this factory.
    return new PackageManagerExtension(packageManagerProvider.get());
  }

  public static Factory<PackageManagerExtension> create(Provider<PackageManager> packageManagerProvider) {
    return new PackageManagerExtension_Factory(packageManagerProvider);
  }
}
