/*
 * Fills the view and presenter fields of a BaseFragment from two providers, as a Dagger
 * MembersInjector. injectMembers sets both fields on one instance. The static injectViewMVP and
 * injectPresenter each set a single field, so injectors for subclasses can reuse them.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseView, P extends BasePresenter>
    implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<V> viewMVPProvider;

  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<V> viewMVPProvider, Provider<P> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get().
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, P extends BasePresenter> MembersInjector<BaseFragment<V, P>>
      create(Provider<V> viewMVPProvider, Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every injection, so their bindings decide whether instances are
    // shared between fragments.
    instance.viewMVP = viewMVPProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static <V extends BaseView, P extends BasePresenter> void injectViewMVP(
      BaseFragment<V, P> instance, Provider<V> viewMVPProvider) {
    instance.viewMVP = viewMVPProvider.get();
  }

  public static <V extends BaseView, P extends BasePresenter> void injectPresenter(
      BaseFragment<V, P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
