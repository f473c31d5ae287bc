/*
 * Supplies the "firstScreen" registration presenter from the module's
 * provideFirstVisitListPresenter, which returns null for the standardized flow.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;

import dagger.internal.Factory;

public final class StandardizedRegistrationModule_ProvideFirstVisitListPresenterFactory implements Factory<BaseRegistrationPresenter> {
  private final StandardizedRegistrationModule module;

  public StandardizedRegistrationModule_ProvideFirstVisitListPresenterFactory(
      StandardizedRegistrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public BaseRegistrationPresenter get() {
    // Passed straight through with no null check, because a @Nullable binding is allowed to yield
    // null.
    return module.provideFirstVisitListPresenter();
  }

  public static Factory<BaseRegistrationPresenter> create(StandardizedRegistrationModule module) {
    return new StandardizedRegistrationModule_ProvideFirstVisitListPresenterFactory(module);
  }
}
