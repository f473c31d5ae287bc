/*
 * Supplies ForgotPassPresenter.Arguments by calling the module's arguments method with a Context
 * and a BrandConfig taken from their providers on each get, so each call builds a new Arguments
 * object.
 */
package com.tortevo.mobile.forgot_pass;

import android.content.Context;

import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.forgot_pass.presenter.ForgotPassPresenter.Arguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPassModule_ArgumentsFactory implements Factory<Arguments> {
  private final ForgotPassModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  public ForgotPassModule_ArgumentsFactory(
      ForgotPassModule module,
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null dependency passes
    // through and fails later in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public Arguments get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.arguments(contextProvider.get(), brandConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Arguments> create(
      ForgotPassModule module,
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider) {
    return new ForgotPassModule_ArgumentsFactory(module, contextProvider, brandConfigProvider);
  }
}
