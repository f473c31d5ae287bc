/*
 * Exposes the PackageManager returned by ApplicationModule.packageManager(). The module needs no
 * further input, and each get() calls it again.
 */
package com.tortevo.mobile;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_PackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;

  public ApplicationModule_PackageManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageManager get() {  
    // A null PackageManager from the module fails here with a NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(
        module.packageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(ApplicationModule module) {  
    return new ApplicationModule_PackageManagerFactory(module);
  }
}
