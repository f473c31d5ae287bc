/*
 * Supplies the "firstScreen" RegistrationPageView by passing an AbcFirstPageRegistrationView from
 * its provider through the module's nullable provide method on each get().
 */
package com.tortevo.mobile.register.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.register.view.AbcFirstPageRegistrationView;
import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideFirstPageRegistrationViewFactory implements Factory<RegistrationPageView> {
  private final AbcRegistrationModule module;
  private final Provider<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewProvider;

  public AbcRegistrationModule_ProvideFirstPageRegistrationViewFactory(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewProvider) {  
    // The asserts take effect only under enabled assertions, so they cannot be relied on to reject
    // null arguments in normal runs.
    assert module != null;
    this.module = module;
    assert abcFirstPageRegistrationViewProvider != null;
    this.abcFirstPageRegistrationViewProvider = abcFirstPageRegistrationViewProvider;
  }

  @Override
  @Nullable
  public RegistrationPageView get() {  
    // No null check here: the module method is marked @Nullable, so a null from it reaches the
    // caller unchanged, and callers must handle that case.
    return module.provideFirstPageRegistrationView(abcFirstPageRegistrationViewProvider.get());
  }

  public static Factory<RegistrationPageView> create(AbcRegistrationModule module, Provider<AbcFirstPageRegistrationView> abcFirstPageRegistrationViewProvider) {  
    return new AbcRegistrationModule_ProvideFirstPageRegistrationViewFactory(module, abcFirstPageRegistrationViewProvider);
  }
}
