/*
 * Supplies the "firstScreen" BaseRegistrationPresenter from
 * MigrateToAbcModule.provideFirstVisitListPresenter, whose body returns null.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;

import dagger.internal.Factory;

public final class MigrateToAbcModule_ProvideFirstVisitListPresenterFactory implements Factory<BaseRegistrationPresenter> {
  private final MigrateToAbcModule module;

  public MigrateToAbcModule_ProvideFirstVisitListPresenterFactory(MigrateToAbcModule module) {
    assert module != null;
    this.module = module;
  }

  @Nullable
  @Override 
  public BaseRegistrationPresenter get() {  
    return module.provideFirstVisitListPresenter();
  }

  public static Factory<BaseRegistrationPresenter> create(MigrateToAbcModule module) {  
    return new MigrateToAbcModule_ProvideFirstVisitListPresenterFactory(module);
  }
}
