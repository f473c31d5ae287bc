/*
 * Each get asks the module for a new ValuesFormValidator with the clientLoginId rules for the
 * configured type, so get calls never share a validator instance.
 */
package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassModule_ProvideValuesFormValidatorFactory implements Factory<ValuesFormValidator> {
  private final ForgotPassModule module;

  public ForgotPassModule_ProvideValuesFormValidatorFactory(ForgotPassModule module) {
    // Rejects a null module only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ValuesFormValidator get() {
    return Preconditions.checkNotNull(
        module.provideValuesFormValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValuesFormValidator> create(ForgotPassModule module) {
    return new ForgotPassModule_ProvideValuesFormValidatorFactory(module);
  }
}
