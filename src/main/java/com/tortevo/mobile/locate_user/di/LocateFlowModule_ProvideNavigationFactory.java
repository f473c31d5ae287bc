/*
 * Supplies a LocateByBarcodeNavigation through LocateFlowModule.provideNavigation, which ties each
 * new navigation object to the Activity the module was built with.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.navigation.LocateByBarcodeNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateFlowModule_ProvideNavigationFactory implements Factory<LocateByBarcodeNavigation> {
  private final LocateFlowModule module;

  public LocateFlowModule_ProvideNavigationFactory(LocateFlowModule module) {
    // A null module is caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public LocateByBarcodeNavigation get() {
    // Called per get(); a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocateByBarcodeNavigation> create(LocateFlowModule module) {
    return new LocateFlowModule_ProvideNavigationFactory(module);
  }
}
