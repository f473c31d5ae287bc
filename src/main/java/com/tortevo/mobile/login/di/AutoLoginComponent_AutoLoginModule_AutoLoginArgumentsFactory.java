/*
 * Factory that Dagger calls for AutoLoginPresenter.Arguments. Each get fetches BaseLoginArguments
 * from its provider and passes it to the module's autoLoginArguments, which combines it with the
 * xid and authCode read from the module's Uri.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.AutoLoginPresenter.Arguments;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoLoginComponent_AutoLoginModule_AutoLoginArgumentsFactory
    implements Factory<Arguments> {
  private final AutoLoginComponent.AutoLoginModule module;

  private final Provider<BaseLoginArguments> baseLoginArgumentsProvider;

  public AutoLoginComponent_AutoLoginModule_AutoLoginArgumentsFactory(
      AutoLoginComponent.AutoLoginModule module,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider) {
    assert module != null;
    this.module = module;
    assert baseLoginArgumentsProvider != null;
    this.baseLoginArgumentsProvider = baseLoginArgumentsProvider;
  }

  @Override
  public Arguments get() {
    // The built Arguments are checked, so a null never reaches injection; checkNotNull throws a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(
        module.autoLoginArguments(baseLoginArgumentsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Arguments> create(
      AutoLoginComponent.AutoLoginModule module,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider) {
    return new AutoLoginComponent_AutoLoginModule_AutoLoginArgumentsFactory(
        module, baseLoginArgumentsProvider);
  }
}
