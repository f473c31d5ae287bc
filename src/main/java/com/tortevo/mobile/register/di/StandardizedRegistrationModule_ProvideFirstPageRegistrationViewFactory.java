/*
 * Supplies the "firstScreen" RegistrationPageView by returning the module's
 * provideFirstPageRegistrationView result, which is null in the standardized module.
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;

public final class StandardizedRegistrationModule_ProvideFirstPageRegistrationViewFactory implements Factory<RegistrationPageView> {
  private final StandardizedRegistrationModule module;

  public StandardizedRegistrationModule_ProvideFirstPageRegistrationViewFactory(
      StandardizedRegistrationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public RegistrationPageView get() {
    // No null check here, unlike the non-nullable factories, because the binding is @Nullable.
    return module.provideFirstPageRegistrationView();
  }

  public static Factory<RegistrationPageView> create(StandardizedRegistrationModule module) {
    return new StandardizedRegistrationModule_ProvideFirstPageRegistrationViewFactory(module);
  }
}
