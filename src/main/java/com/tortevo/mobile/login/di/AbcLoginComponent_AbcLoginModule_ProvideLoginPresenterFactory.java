/*
 * Factory that resolves the LoginPresenter binding. Each get obtains an ABCLoginPresenter from its
 * provider and passes it unchanged through provideLoginPresenter, typed as LoginPresenter, after a
 * null check. Whether the presenter is new or shared depends on how its provider is scoped, not on
 * this class.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.ABCLoginPresenter;
import com.tortevo.mobile.login.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcLoginComponent_AbcLoginModule_ProvideLoginPresenterFactory
    implements Factory<LoginPresenter> {
  private final AbcLoginComponent.AbcLoginModule module;

  private final Provider<ABCLoginPresenter> abcLoginPresenterProvider;

  public AbcLoginComponent_AbcLoginModule_ProvideLoginPresenterFactory(
      AbcLoginComponent.AbcLoginModule module, Provider<ABCLoginPresenter> abcLoginPresenterProvider) {
    assert module != null;
    this.module = module;
    assert abcLoginPresenterProvider != null;
    this.abcLoginPresenterProvider = abcLoginPresenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // checkNotNull throws a NullPointerException carrying this message if provideLoginPresenter
    // returns null, so a null presenter is never handed out.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(abcLoginPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      AbcLoginComponent.AbcLoginModule module, Provider<ABCLoginPresenter> abcLoginPresenterProvider) {
    return new AbcLoginComponent_AbcLoginModule_ProvideLoginPresenterFactory(
        module, abcLoginPresenterProvider);
  }
}
