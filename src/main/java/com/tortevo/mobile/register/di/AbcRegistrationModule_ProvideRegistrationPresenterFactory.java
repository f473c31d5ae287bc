/*
 * Supplies the unqualified BaseRegistrationPresenter. It fetches an AbcRegistrationPresenter from
 * its provider on each get(), routes it through the module, and refuses null.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.presenter.AbcRegistrationPresenter;
import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideRegistrationPresenterFactory implements Factory<BaseRegistrationPresenter> {
  private final AbcRegistrationModule module;
  private final Provider<AbcRegistrationPresenter> abcRegistrationPresenterProvider;

  public AbcRegistrationModule_ProvideRegistrationPresenterFactory(AbcRegistrationModule module, Provider<AbcRegistrationPresenter> abcRegistrationPresenterProvider) {  
    // Active only with assertions enabled; otherwise a null provider goes unnoticed until get()
    // calls it.
    assert module != null;
    this.module = module;
    assert abcRegistrationPresenterProvider != null;
    this.abcRegistrationPresenterProvider = abcRegistrationPresenterProvider;
  }

  @Override
  public BaseRegistrationPresenter get() {  
    // The provider is asked again on every call and nothing is cached. A null from the module
    // raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRegistrationPresenter(abcRegistrationPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRegistrationPresenter> create(AbcRegistrationModule module, Provider<AbcRegistrationPresenter> abcRegistrationPresenterProvider) {  
    return new AbcRegistrationModule_ProvideRegistrationPresenterFactory(module, abcRegistrationPresenterProvider);
  }
}
