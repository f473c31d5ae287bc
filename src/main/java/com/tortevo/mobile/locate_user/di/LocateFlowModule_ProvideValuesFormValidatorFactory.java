/*
 * Hands out the form validator from LocateFlowModule, a new instance per get() that requires
 * non-empty barcode and lastname values.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateFlowModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
  private final LocateFlowModule module;

  public LocateFlowModule_ProvideValuesFormValidatorFactory(LocateFlowModule module) {
    // The assert is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public ValuesFormValidator get() {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideValuesFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(LocateFlowModule module) {
    return new LocateFlowModule_ProvideValuesFormValidatorFactory(module);
  }
}
