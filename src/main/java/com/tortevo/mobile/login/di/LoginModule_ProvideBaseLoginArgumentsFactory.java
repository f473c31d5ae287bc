/*
 * Supplies BaseLoginArguments to the Dagger graph by calling LoginModule.provideBaseLoginArguments
 * anew on every get(), so the module method alone decides whether callers share one instance.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.BaseLoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideBaseLoginArgumentsFactory implements Factory<BaseLoginArguments> {
  private final LoginModule module;

  public LoginModule_ProvideBaseLoginArgumentsFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseLoginArguments get() {
    // A null returned by the module stops here with a NullPointerException carrying this message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(
        module.provideBaseLoginArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoginArguments> create(LoginModule module) {
    return new LoginModule_ProvideBaseLoginArgumentsFactory(module);
  }
}
