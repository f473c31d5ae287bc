/*
 * Binds BaseRegistrationPresenter for the xid flow. get() obtains an XidRegistrationPresenter from
 * its provider and passes it to the module, whose provideRegistrationPresenter returns that same
 * object. The result is null-checked before it goes back.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.XidRegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideRegistrationPresenterFactory
    implements Factory<BaseRegistrationPresenter> {
  private final XidRegistrationModule module;

  /**
   * Asked for a presenter on every get(); this factory keeps no reference to earlier presenters.
   */
  private final Provider<XidRegistrationPresenter> xidRegistrationPresenterProvider;

  public XidRegistrationModule_ProvideRegistrationPresenterFactory(
      XidRegistrationModule module,
      Provider<XidRegistrationPresenter> xidRegistrationPresenterProvider) {
    assert module != null;
    this.module = module;
    assert xidRegistrationPresenterProvider != null;
    this.xidRegistrationPresenterProvider = xidRegistrationPresenterProvider;
  }

  @Override
  public BaseRegistrationPresenter get() {
    // If the provider yields null, the module returns it unchanged and this check throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegistrationPresenter(xidRegistrationPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRegistrationPresenter> create(
      XidRegistrationModule module,
      Provider<XidRegistrationPresenter> xidRegistrationPresenterProvider) {
    return new XidRegistrationModule_ProvideRegistrationPresenterFactory(
        module, xidRegistrationPresenterProvider);
  }
}
