/*
 * Boxes the layout resource id that DealsTabbedModule.provideLayout returns into an Integer for
 * the graph.
 */
package com.tortevo.mobile.deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsTabbedModule_ProvideLayoutFactory implements Factory<Integer> {
  private final DealsTabbedModule module;

  public DealsTabbedModule_ProvideLayoutFactory(DealsTabbedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // The module returns a primitive int, so the boxed value is never null and this check cannot
    // fail.
    return Preconditions.checkNotNull(
        module.provideLayout(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(DealsTabbedModule module) {  
    return new DealsTabbedModule_ProvideLayoutFactory(module);
  }
}
