/*
 * Dagger factory that builds a new `StaticConfig` from the current `Resources` on each `get()`
 * call; this factory keeps no instance of its own.
 */
package com.tortevo.mobile.core;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticConfig_Factory implements Factory<StaticConfig> {
  private final Provider<Resources> resourcesProvider;

  public StaticConfig_Factory(Provider<Resources> resourcesProvider) {  
    // Checked only when JVM assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StaticConfig get() {  
    return new StaticConfig(resourcesProvider.get());
  }

  public static Factory<StaticConfig> create(Provider<Resources> resourcesProvider) {  
    return new StaticConfig_Factory(resourcesProvider);
  }
}
