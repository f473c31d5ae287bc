/*
 * Hands out the IShippingNavigation stored in ShippingModule by calling
 * provideShippingNavigationNavigation on each get(). The module simply returns its constructor
 * argument. A module built with a null navigation therefore makes get() throw NullPointerException
 * with the message below, rather than inject null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingModule_ProvideShippingNavigationNavigationFactory implements Factory<IShippingNavigation> {
  private final ShippingModule module;

  public ShippingModule_ProvideShippingNavigationNavigationFactory(ShippingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IShippingNavigation get() {  
    return Preconditions.checkNotNull(
        module.provideShippingNavigationNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IShippingNavigation> create(ShippingModule module) {  
    return new ShippingModule_ProvideShippingNavigationNavigationFactory(module);
  }
}
