/*
 * Supplies LoginViewModel.Builder by resolving a Context from its provider on each get() and
 * passing it to LoginModule.provideLoginViewModelBuilder. The builder it yields is the one
 * StandardizedLoginArgumentsModule.provideLoginViewModel configures and finishes with
 * createLoginViewModel.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelBuilderFactory
    implements Factory<LoginViewModel.Builder> {
  private final LoginModule module;

  /**
   * Held as a Provider rather than a Context, so the Context is looked up only when a builder is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public LoginModule_ProvideLoginViewModelBuilderFactory(LoginModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel.Builder get() {
    // The Context is fetched first, then handed to the module; a null builder result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginViewModelBuilder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel.Builder> create(LoginModule module,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideLoginViewModelBuilderFactory(module, contextProvider);
  }
}
