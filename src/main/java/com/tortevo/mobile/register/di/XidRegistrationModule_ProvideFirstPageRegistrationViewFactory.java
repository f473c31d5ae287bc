/*
 * Supplies the firstScreen RegistrationPageView of the xid flow. get() takes an EnterXidView from
 * its provider and returns whatever the module's provideFirstPageRegistrationView makes of it. The
 * binding is nullable, so the result goes back as is, with no null check.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.EnterXidView;
import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideFirstPageRegistrationViewFactory
    implements Factory<RegistrationPageView> {
  private final XidRegistrationModule module;

  private final Provider<EnterXidView> enterXidViewProvider;

  public XidRegistrationModule_ProvideFirstPageRegistrationViewFactory(
      XidRegistrationModule module, Provider<EnterXidView> enterXidViewProvider) {
    assert module != null;
    this.module = module;
    assert enterXidViewProvider != null;
    this.enterXidViewProvider = enterXidViewProvider;
  }

  @Override
  @Nullable
  public RegistrationPageView get() {
    // No Preconditions call here: a null from the module reaches the caller, who must handle it.
    return module.provideFirstPageRegistrationView(enterXidViewProvider.get());
  }

  public static Factory<RegistrationPageView> create(
      XidRegistrationModule module, Provider<EnterXidView> enterXidViewProvider) {
    return new XidRegistrationModule_ProvideFirstPageRegistrationViewFactory(
        module, enterXidViewProvider);
  }
}
