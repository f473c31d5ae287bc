/*
 * Builds a new ForgotPassUseCase.Params on each get by asking the module, which picks the
 * help-message string resources by type. A null result throws NullPointerException.
 */
package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase.Params;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassModule_ProvideUseCaseParamsFactory implements Factory<Params> {
  private final ForgotPassModule module;

  public ForgotPassModule_ProvideUseCaseParamsFactory(ForgotPassModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Params get() {
    return Preconditions.checkNotNull(
        module.provideUseCaseParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that needs only the module, since the params depend on no other bindings.
   */
  public static Factory<Params> create(ForgotPassModule module) {
    return new ForgotPassModule_ProvideUseCaseParamsFactory(module);
  }
}
