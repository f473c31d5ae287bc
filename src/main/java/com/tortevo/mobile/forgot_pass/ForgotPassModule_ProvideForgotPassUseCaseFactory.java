/*
 * Exposes the concrete ForgotPassUseCase from its provider as IForgotPassUseCase through the
 * module's pass-through method. The module adds no wrapping, so each get returns whatever object
 * the provider hands out.
 */
package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase;
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPassModule_ProvideForgotPassUseCaseFactory implements Factory<IForgotPassUseCase> {
  private final ForgotPassModule module;

  private final Provider<ForgotPassUseCase> forgotPassUseCaseProvider;

  public ForgotPassModule_ProvideForgotPassUseCaseFactory(
      ForgotPassModule module, Provider<ForgotPassUseCase> forgotPassUseCaseProvider) {
    // Null arguments are rejected only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert forgotPassUseCaseProvider != null;
    this.forgotPassUseCaseProvider = forgotPassUseCaseProvider;
  }

  @Override
  public IForgotPassUseCase get() {
    // A null from the provider makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideForgotPassUseCase(forgotPassUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IForgotPassUseCase> create(
      ForgotPassModule module, Provider<ForgotPassUseCase> forgotPassUseCaseProvider) {
    return new ForgotPassModule_ProvideForgotPassUseCaseFactory(module, forgotPassUseCaseProvider);
  }
}
