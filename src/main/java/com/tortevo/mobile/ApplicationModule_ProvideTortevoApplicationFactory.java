/*
 * Hands out whatever TortevoApplication instance ApplicationModule.provideTortevoApplication()
 * returns; no other binding feeds it.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.TortevoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's TortevoApplication, so dependents can take the concrete application type.
 */
public final class ApplicationModule_ProvideTortevoApplicationFactory implements Factory<TortevoApplication> {
  /**
   * The only state, and it is final, so one factory always asks the same module.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideTortevoApplicationFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TortevoApplication get() {  
    // The module is called on each get(). A null application throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideTortevoApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TortevoApplication> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideTortevoApplicationFactory(module);
  }
}
