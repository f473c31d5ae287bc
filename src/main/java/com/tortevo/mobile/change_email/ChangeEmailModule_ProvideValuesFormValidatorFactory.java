/*
 * Dagger factory that wraps provideValuesFormValidator and refuses a null result through
 * Preconditions.checkNotNull.
 */
package com.tortevo.mobile.change_email;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
  private final ChangeEmailModule module;

  public ChangeEmailModule_ProvideValuesFormValidatorFactory(ChangeEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ValuesFormValidator get() {
    // Each get builds a new validator with its own email rule.
    return Preconditions.checkNotNull(module.provideValuesFormValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(ChangeEmailModule module) {
    return new ChangeEmailModule_ProvideValuesFormValidatorFactory(module);
  }
}
