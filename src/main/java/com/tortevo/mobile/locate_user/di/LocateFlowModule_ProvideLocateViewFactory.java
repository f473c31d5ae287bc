/*
 * Returns the LocateByBarcodeView produced by LocateFlowModule, calling provideLocateView on every
 * get(), which in that module constructs a new view each time.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.view.LocateByBarcodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateFlowModule_ProvideLocateViewFactory implements Factory<LocateByBarcodeView> {
  private final LocateFlowModule module;

  public LocateFlowModule_ProvideLocateViewFactory(LocateFlowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public LocateByBarcodeView get() {
    // A null view from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLocateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocateByBarcodeView> create(LocateFlowModule module) {
    return new LocateFlowModule_ProvideLocateViewFactory(module);
  }
}
