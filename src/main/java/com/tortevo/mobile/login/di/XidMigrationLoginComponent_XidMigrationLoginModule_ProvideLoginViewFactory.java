/*
 * Supplies the login view to the dependency graph. Each get call pulls a fresh LoginViewModel from
 * its provider, passes it to the module's provideLoginView and rejects a null result. The
 * constructor stores the module and the provider once, and create takes the same two so they are
 * reused on every call.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
  private final XidMigrationLoginComponent.XidMigrationLoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory(
      XidMigrationLoginComponent.XidMigrationLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    assert module != null;
    this.module = module;
    assert loginViewModelProvider != null;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public BaseLoginView get() {  
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a caller of get never receives null.
    return Preconditions.checkNotNull(
        module.provideLoginView(loginViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoginView> create(
      XidMigrationLoginComponent.XidMigrationLoginModule module, Provider<LoginViewModel> loginViewModelProvider) {
    return new XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider);
  }
}
