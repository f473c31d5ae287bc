/*
 * Returns DealsListModule's view creator, a lambda that builds a new DealItemView for any view
 * type.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.deals.view.DealItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsListModule_ProvideViewCreatorFactory implements Factory<ViewCreator<DealItemView>> {
  private final DealsListModule module;

  /**
   * Checked only when assertions are enabled.
   */
  public DealsListModule_ProvideViewCreatorFactory(DealsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewCreator<DealItemView> get() {  
    // The module always returns a lambda, so this check does not trigger.
    return Preconditions.checkNotNull(
        module.provideViewCreator(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewCreator<DealItemView>> create(DealsListModule module) {  
    return new DealsListModule_ProvideViewCreatorFactory(module);
  }
}
