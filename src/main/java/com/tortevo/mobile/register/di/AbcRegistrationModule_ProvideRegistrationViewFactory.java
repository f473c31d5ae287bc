/*
 * Supplies the unqualified RegistrationPageView. On each get() it passes an AbcRegistrationView
 * from its provider through the module and rejects a null result.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.view.AbcRegistrationView;
import com.tortevo.mobile.register.view.RegistrationPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideRegistrationViewFactory implements Factory<RegistrationPageView> {
  private final AbcRegistrationModule module;
  private final Provider<AbcRegistrationView> abcRegistrationViewProvider;

  public AbcRegistrationModule_ProvideRegistrationViewFactory(AbcRegistrationModule module, Provider<AbcRegistrationView> abcRegistrationViewProvider) {  
    // The asserts run only with assertions enabled; without them a null provider fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert abcRegistrationViewProvider != null;
    this.abcRegistrationViewProvider = abcRegistrationViewProvider;
  }

  @Override
  public RegistrationPageView get() {  
    // Calls the provider anew each time without caching. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegistrationView(abcRegistrationViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationPageView> create(AbcRegistrationModule module, Provider<AbcRegistrationView> abcRegistrationViewProvider) {  
    return new AbcRegistrationModule_ProvideRegistrationViewFactory(module, abcRegistrationViewProvider);
  }
}
