/*
 * Wraps ApplicationModule.localisationManager() as a Factory. It needs no other dependency, so
 * get() is just the module call plus a null check.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.util.LocalisationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LocalisationManagerFactory implements Factory<LocalisationManager> {
  private final ApplicationModule module;

  public ApplicationModule_LocalisationManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalisationManager get() {  
    return Preconditions.checkNotNull(
        module.localisationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; each call makes a separate factory over the
   * same module.
   */
  public static Factory<LocalisationManager> create(ApplicationModule module) {  
    return new ApplicationModule_LocalisationManagerFactory(module);
  }
}
