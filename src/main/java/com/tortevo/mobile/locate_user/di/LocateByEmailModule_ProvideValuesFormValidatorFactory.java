/*
 * Hands out the ValuesFormValidator built by LocateByEmailModule, calling the module again on each
 * get() and refusing a null result.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateByEmailModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
  private final LocateByEmailModule module;

  public LocateByEmailModule_ProvideValuesFormValidatorFactory(LocateByEmailModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public ValuesFormValidator get() {
    // A null from provideValuesFormValidator throws NullPointerException here rather than reaching
    // the point of injection.
    return Preconditions.checkNotNull(
        module.provideValuesFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(LocateByEmailModule module) {
    return new LocateByEmailModule_ProvideValuesFormValidatorFactory(module);
  }
}
