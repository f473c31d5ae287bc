/*
 * Supplies the "firstScreen" RegistrationPageView by calling
 * MigrateToAbcModule.provideFirstPageRegistrationView, which returns null.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;

public final class MigrateToAbcModule_ProvideFirstPageRegistrationViewFactory implements Factory<RegistrationPageView> {
  private final MigrateToAbcModule module;

  public MigrateToAbcModule_ProvideFirstPageRegistrationViewFactory(MigrateToAbcModule module) {
    assert module != null;
    this.module = module;
  }

  @Nullable
  @Override 
  public RegistrationPageView get() {  
    return module.provideFirstPageRegistrationView();
  }

  public static Factory<RegistrationPageView> create(MigrateToAbcModule module) {  
    return new MigrateToAbcModule_ProvideFirstPageRegistrationViewFactory(module);
  }
}
