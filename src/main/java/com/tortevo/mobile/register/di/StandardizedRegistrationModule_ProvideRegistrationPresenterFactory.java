/*
 * Adapts a StandardizedRegistrationPresenter into the BaseRegistrationPresenter binding. get()
 * pulls a presenter from the held provider, hands it to the module's provideRegistrationPresenter,
 * and returns the module's answer after a null check. Nothing is cached here, so each get()
 * repeats both calls.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.presenter.BaseRegistrationPresenter;
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideRegistrationPresenterFactory
    implements Factory<BaseRegistrationPresenter> {
  private final StandardizedRegistrationModule module;

  /**
   * Asked once per get(); whether it yields a new presenter each time depends on how that provider
   * is bound.
   */
  private final Provider<StandardizedRegistrationPresenter>
      standardizedRegistrationPresenterProvider;

  public StandardizedRegistrationModule_ProvideRegistrationPresenterFactory(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationPresenter> standardizedRegistrationPresenterProvider) {
    assert module != null;
    this.module = module;
    assert standardizedRegistrationPresenterProvider != null;
    this.standardizedRegistrationPresenterProvider = standardizedRegistrationPresenterProvider;
  }

  @Override
  public BaseRegistrationPresenter get() {
    // The provider is called before the module method, and a null from the module raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRegistrationPresenter(standardizedRegistrationPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRegistrationPresenter> create(
      StandardizedRegistrationModule module,
      Provider<StandardizedRegistrationPresenter> standardizedRegistrationPresenterProvider) {
    return new StandardizedRegistrationModule_ProvideRegistrationPresenterFactory(
        module, standardizedRegistrationPresenterProvider);
  }
}
