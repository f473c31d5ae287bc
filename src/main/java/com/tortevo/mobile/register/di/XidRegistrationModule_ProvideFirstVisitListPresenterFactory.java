/*
 * Supplies the firstScreen BaseRegistrationPresenter of the xid flow by passing an
 * EnterXidPresenter from its provider to the module's provideFirstVisitListPresenter. Because that
 * binding is @Nullable, get() returns the module's result directly, and a null is let through
 * rather than rejected.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.EnterXidPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideFirstVisitListPresenterFactory
    implements Factory<BaseRegistrationPresenter> {
  private final XidRegistrationModule module;

  /**
   * Consulted once per get(); this factory holds no presenter instance.
   */
  private final Provider<EnterXidPresenter> enterXidPresenterProvider;

  public XidRegistrationModule_ProvideFirstVisitListPresenterFactory(
      XidRegistrationModule module, Provider<EnterXidPresenter> enterXidPresenterProvider) {
    assert module != null;
    this.module = module;
    assert enterXidPresenterProvider != null;
    this.enterXidPresenterProvider = enterXidPresenterProvider;
  }

  @Override
  @Nullable
  public BaseRegistrationPresenter get() {
    // The non-nullable factories throw NullPointerException on a null result; this one raises
    // nothing.
    return module.provideFirstVisitListPresenter(enterXidPresenterProvider.get());
  }

  public static Factory<BaseRegistrationPresenter> create(
      XidRegistrationModule module, Provider<EnterXidPresenter> enterXidPresenterProvider) {
    return new XidRegistrationModule_ProvideFirstVisitListPresenterFactory(
        module, enterXidPresenterProvider);
  }
}
