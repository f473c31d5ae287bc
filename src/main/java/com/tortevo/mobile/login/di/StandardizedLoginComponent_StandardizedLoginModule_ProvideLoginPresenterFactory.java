/*
 * Binds LoginPresenter to StandardLoginPresenter for the standardized component: each get() takes
 * a StandardLoginPresenter from its provider and returns it through the module's
 * provideLoginPresenter, which returns its argument unchanged. Whether LoginActivity shares one
 * presenter across requests therefore depends on how that provider is set up, not on this factory.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginPresenterFactory
    implements Factory<LoginPresenter> {
  private final StandardizedLoginComponent.StandardizedLoginModule module;

  /**
   * Supplies the concrete presenter that the module exposes under the LoginPresenter type.
   */
  private final Provider<StandardLoginPresenter> standardLoginPresenterProvider;

  public StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginPresenterFactory(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<StandardLoginPresenter> standardLoginPresenterProvider) {
    assert module != null;
    this.module = module;
    assert standardLoginPresenterProvider != null;
    this.standardLoginPresenterProvider = standardLoginPresenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // The module returns its argument as is, so a non-null presenter from the provider passes this
    // check; a null one throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(standardLoginPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<StandardLoginPresenter> standardLoginPresenterProvider) {
    return new StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginPresenterFactory(module, standardLoginPresenterProvider);
  }
}
