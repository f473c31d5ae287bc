/*
 * Supplies LocateByBarcodePresenter.Arguments by calling LocateFlowModule.arguments() on each
 * get(), so every result comes from the Intent captured when the module was built.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateFlowModule_ArgumentsFactory implements Factory<LocateByBarcodePresenter.Arguments> {
  private final LocateFlowModule module;

  public LocateFlowModule_ArgumentsFactory(LocateFlowModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public LocateByBarcodePresenter.Arguments get() {
    // Fails with NullPointerException if arguments() returns null.
    return Preconditions.checkNotNull(
        module.arguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocateByBarcodePresenter.Arguments> create(LocateFlowModule module) {
    return new LocateFlowModule_ArgumentsFactory(module);
  }
}
