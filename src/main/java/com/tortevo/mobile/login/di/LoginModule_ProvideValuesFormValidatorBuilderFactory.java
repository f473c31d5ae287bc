/*
 * Supplies LoginFormDataValidators.Builder by fetching a Context on each get() and passing it to
 * LoginModule.provideValuesFormValidatorBuilder.
 * StandardizedLoginArgumentsModule.provideLoginFormDataValidators takes this builder, adds a
 * non-empty login validator and builds the final validators.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.login.presenter.LoginFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideValuesFormValidatorBuilderFactory
    implements Factory<LoginFormDataValidators.Builder> {
  private final LoginModule module;

  /**
   * Deferred Context lookup; nothing is resolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  public LoginModule_ProvideValuesFormValidatorBuilderFactory(LoginModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginFormDataValidators.Builder get() {
    // Context is resolved before the module call; a null builder from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideValuesFormValidatorBuilder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFormDataValidators.Builder> create(LoginModule module,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideValuesFormValidatorBuilderFactory(module, contextProvider);
  }
}
