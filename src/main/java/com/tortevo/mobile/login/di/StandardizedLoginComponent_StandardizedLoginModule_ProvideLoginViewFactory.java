/*
 * Supplies BaseLoginView for the standardized component by taking a LoginViewModel from its
 * provider on each get() and passing it to the module's provideLoginView. That method constructs a
 * new StandardLoginView with the standardized layout every time, so each call yields a separate
 * view instance.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory
    implements Factory<BaseLoginView> {
  private final StandardizedLoginComponent.StandardizedLoginModule module;

  /**
   * The model comes from StandardizedLoginArgumentsModule.provideLoginViewModel, which fills it
   * from flow config and login arguments.
   */
  private final Provider<LoginViewModel> loginViewModelProvider;

  public StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    assert module != null;
    this.module = module;
    assert loginViewModelProvider != null;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public BaseLoginView get() {
    // The view model is resolved first, then wrapped in a new view; the constructor result is
    // never null.
    return Preconditions.checkNotNull(
        module.provideLoginView(loginViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoginView> create(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider);
  }
}
