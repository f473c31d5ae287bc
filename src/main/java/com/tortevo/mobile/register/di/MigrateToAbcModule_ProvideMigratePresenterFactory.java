/*
 * Supplies BaseRegistrationPresenter for the migrate flow. It takes the MigrateToAbcPresenter from
 * its provider and passes it through MigrateToAbcModule.provideMigratePresenter, which returns it
 * unchanged as the base type.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.MigrateToAbcPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideMigratePresenterFactory implements Factory<BaseRegistrationPresenter> {
  private final MigrateToAbcModule module;
  private final Provider<MigrateToAbcPresenter> migrateToAbcPresenterProvider;

  public MigrateToAbcModule_ProvideMigratePresenterFactory(MigrateToAbcModule module, Provider<MigrateToAbcPresenter> migrateToAbcPresenterProvider) {
    // These asserts are inactive unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert migrateToAbcPresenterProvider != null;
    this.migrateToAbcPresenterProvider = migrateToAbcPresenterProvider;
  }

  @Override 
  public BaseRegistrationPresenter get() {  
    // A fresh provider call happens on every get(); checkNotNull turns a null from the module into
    // a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideMigratePresenter(migrateToAbcPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<BaseRegistrationPresenter> create(MigrateToAbcModule module, Provider<MigrateToAbcPresenter> migrateToAbcPresenterProvider) {  
    return new MigrateToAbcModule_ProvideMigratePresenterFactory(module, migrateToAbcPresenterProvider);
  }
}
