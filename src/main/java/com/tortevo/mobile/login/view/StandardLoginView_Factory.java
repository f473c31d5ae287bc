/*
 * A Dagger factory that builds a new StandardLoginView on every get call. It reads the layout id
 * and view model from their providers, calls the constructor, then runs the members injector on
 * the new instance before returning it.
 */
package com.tortevo.mobile.login.view;

import com.tortevo.mobile.login.presenter.ILoginActionsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StandardLoginView_Factory<P extends ILoginActionsListener> implements Factory<StandardLoginView<P>> {
  private final MembersInjector<StandardLoginView<P>> standardLoginViewMembersInjector;
  private final Provider<Integer> layoutIdProvider;
  private final Provider<LoginViewModel> loginViewModelProvider;

  public StandardLoginView_Factory(
      MembersInjector<StandardLoginView<P>> standardLoginViewMembersInjector,
      Provider<Integer> layoutIdProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert standardLoginViewMembersInjector != null;
    this.standardLoginViewMembersInjector = standardLoginViewMembersInjector;
    assert layoutIdProvider != null;
    this.layoutIdProvider = layoutIdProvider;
    assert loginViewModelProvider != null;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public StandardLoginView<P> get() {
    // intValue unboxes the provided Integer, so a null from layoutIdProvider would throw a
    // NullPointerException here.
    return MembersInjectors.injectMembers(
        standardLoginViewMembersInjector,
        new StandardLoginView<P>(
            layoutIdProvider.get().intValue(), loginViewModelProvider.get()));
  }

  /**
   * A static entry point that wraps the constructor; the type P is inferred from the caller.
   */
  public static <P extends ILoginActionsListener> Factory<StandardLoginView<P>> create(
      MembersInjector<StandardLoginView<P>> standardLoginViewMembersInjector,
      Provider<Integer> layoutIdProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new StandardLoginView_Factory<P>(
        standardLoginViewMembersInjector,
        layoutIdProvider,
        loginViewModelProvider);
  }
}
