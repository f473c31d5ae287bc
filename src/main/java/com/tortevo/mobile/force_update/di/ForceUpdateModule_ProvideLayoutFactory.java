/*
 * Wraps the module's layout id as a boxed Integer provider for the Layout-qualified binding that
 * ForceUpdateView's constructor takes.
 */
package com.tortevo.mobile.force_update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceUpdateModule_ProvideLayoutFactory implements Factory<Integer> {
  private final ForceUpdateModule module;

  public ForceUpdateModule_ProvideLayoutFactory(ForceUpdateModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // provideLayout returns a primitive int, so the boxed value is never null and this check
    // cannot fail.
    return Preconditions.checkNotNull(
        module.provideLayout(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ForceUpdateModule module) {  
    return new ForceUpdateModule_ProvideLayoutFactory(module);
  }
}
