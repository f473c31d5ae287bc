/*
 * Supplies the confirmation screen's navigation object by calling
 * ShippingConfirmationModule.provideShippingNavigationNavigation on each get(). The constructor
 * and create() only bind the module. The null check on the result turns a null navigation into an
 * immediate NullPointerException carrying the message below.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingConfirmationModule_ProvideShippingNavigationNavigationFactory implements Factory<IShippingConfirmationNavigation> {
  private final ShippingConfirmationModule module;

  public ShippingConfirmationModule_ProvideShippingNavigationNavigationFactory(ShippingConfirmationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IShippingConfirmationNavigation get() {  
    return Preconditions.checkNotNull(
        module.provideShippingNavigationNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShippingConfirmationNavigation> create(ShippingConfirmationModule module) {  
    return new ShippingConfirmationModule_ProvideShippingNavigationNavigationFactory(module);
  }
}
