/*
 * Supplies an IResetPasswordUseCase on request by pulling a ResetPasswordUseCase from its provider
 * and passing it through the module's provideResetPasswordUseCase method, which decides what gets
 * exposed under the interface type.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;
import com.tortevo.mobile.locate_user.usecases.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocateByEmailModule_ProvideResetPasswordUseCaseFactory implements Factory<IResetPasswordUseCase> {
  private final LocateByEmailModule module;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public LocateByEmailModule_ProvideResetPasswordUseCaseFactory(
      LocateByEmailModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override public IResetPasswordUseCase get() {
    // The provider is queried on every call, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideResetPasswordUseCase(resetPasswordUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IResetPasswordUseCase> create(
      LocateByEmailModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new LocateByEmailModule_ProvideResetPasswordUseCaseFactory(module, resetPasswordUseCaseProvider);
  }
}
