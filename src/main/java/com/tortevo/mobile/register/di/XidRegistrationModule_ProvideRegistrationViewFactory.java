/*
 * Binds RegistrationPageView for the xid flow to an XidRegistrationView. get() fetches the view
 * from its provider, passes it through the module's provideRegistrationView, which returns it
 * unchanged, and then null-checks the result.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.view.RegistrationPageView;
import com.tortevo.mobile.register.view.XidRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideRegistrationViewFactory
    implements Factory<RegistrationPageView> {
  private final XidRegistrationModule module;

  private final Provider<XidRegistrationView> xidRegistrationViewProvider;

  public XidRegistrationModule_ProvideRegistrationViewFactory(
      XidRegistrationModule module, Provider<XidRegistrationView> xidRegistrationViewProvider) {
    assert module != null;
    this.module = module;
    assert xidRegistrationViewProvider != null;
    this.xidRegistrationViewProvider = xidRegistrationViewProvider;
  }

  @Override
  public RegistrationPageView get() {
    // A null view from the provider ends in a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideRegistrationView(xidRegistrationViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the public constructor; both take the module and the view
   * provider.
   */
  public static Factory<RegistrationPageView> create(
      XidRegistrationModule module, Provider<XidRegistrationView> xidRegistrationViewProvider) {
    return new XidRegistrationModule_ProvideRegistrationViewFactory(
        module, xidRegistrationViewProvider);
  }
}
