/*
 * Supplies the "firstScreen" BaseRegistrationPresenter. On each get() it takes an
 * AbcFirstPageRegistrationPresenter from its provider and returns whatever the nullable module
 * method gives back.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.presenter.AbcFirstPageRegistrationPresenter;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideFirstVisitListPresenterFactory implements Factory<BaseRegistrationPresenter> {
  private final AbcRegistrationModule module;
  private final Provider<AbcFirstPageRegistrationPresenter> abcFirstPageRegistrationPresenterProvider;

  public AbcRegistrationModule_ProvideFirstVisitListPresenterFactory(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationPresenter> abcFirstPageRegistrationPresenterProvider) {  
    // Enforced only when assertions are enabled; with them off, a null provider is stored and
    // fails when get() first calls it.
    assert module != null;
    this.module = module;
    assert abcFirstPageRegistrationPresenterProvider != null;
    this.abcFirstPageRegistrationPresenterProvider = abcFirstPageRegistrationPresenterProvider;
  }

  @Override
  @Nullable
  public BaseRegistrationPresenter get() {  
    // Unlike the non-null factories, this skips Preconditions.checkNotNull because the binding is
    // @Nullable. A null result is passed straight to the injection site.
    return module.provideFirstVisitListPresenter(abcFirstPageRegistrationPresenterProvider.get());
  }

  public static Factory<BaseRegistrationPresenter> create(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationPresenter> abcFirstPageRegistrationPresenterProvider) {  
    return new AbcRegistrationModule_ProvideFirstVisitListPresenterFactory(module, abcFirstPageRegistrationPresenterProvider);
  }
}
