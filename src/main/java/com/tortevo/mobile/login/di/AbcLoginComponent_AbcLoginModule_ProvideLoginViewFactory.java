/*
 * Factory for AbcLoginModule's BaseLoginView binding. Each get pulls a LoginViewModel and hands it
 * to provideLoginView, which constructs a new BaseLoginView on R.layout.activity_login. Because
 * the module method calls new every time, each get returns a distinct view object.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcLoginComponent_AbcLoginModule_ProvideLoginViewFactory
    implements Factory<BaseLoginView> {
  private final AbcLoginComponent.AbcLoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public AbcLoginComponent_AbcLoginModule_ProvideLoginViewFactory(
      AbcLoginComponent.AbcLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    assert module != null;
    this.module = module;
    assert loginViewModelProvider != null;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public BaseLoginView get() {
    // provideLoginView returns the result of a constructor call, so this null check passes on
    // every call.
    return Preconditions.checkNotNull(
        module.provideLoginView(loginViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoginView> create(
      AbcLoginComponent.AbcLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new AbcLoginComponent_AbcLoginModule_ProvideLoginViewFactory(
        module, loginViewModelProvider);
  }
}
