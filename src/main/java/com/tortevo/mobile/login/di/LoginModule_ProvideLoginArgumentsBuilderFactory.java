/*
 * Supplies LoginArguments.Builder to the Dagger graph by delegating each get() to
 * LoginModule.provideLoginArgumentsBuilder, which the standardized module's provideLoginArguments
 * then fills in.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginArgumentsBuilderFactory
    implements Factory<LoginArguments.Builder> {
  private final LoginModule module;

  public LoginModule_ProvideLoginArgumentsBuilderFactory(LoginModule module) {
    // A Java assert only runs when assertions are enabled, so without them a null module is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginArguments.Builder get() {
    // Rejects a null builder with a NullPointerException before it reaches provideLoginArguments.
    return Preconditions.checkNotNull(
        module.provideLoginArgumentsBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginArguments.Builder> create(LoginModule module) {
    return new LoginModule_ProvideLoginArgumentsBuilderFactory(module);
  }
}
