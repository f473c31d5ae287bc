/*
 * Injects the view and presenter of a BaseDataFragment by delegating to
 * BaseFragment_MembersInjector's static single-field methods, since both fields are declared in
 * BaseFragment. It holds one provider per field, and BaseDataFragment declares no injected fields
 * of its own.
 */
package com.tortevo.mobile.core.presentation.fragments.observable;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.core.presentation.presenter.observable.BaseLoadDataPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadDataView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDataFragment_MembersInjector<V extends BaseLoadDataView, P extends BaseLoadDataPresenter>
    implements MembersInjector<BaseDataFragment<V, P>> {
  private final Provider<V> viewMVPProvider;

  private final Provider<P> presenterProvider;

  public BaseDataFragment_MembersInjector(Provider<V> viewMVPProvider, Provider<P> presenterProvider) {  
    // Null providers are rejected only when assertions are enabled.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseLoadDataView, P extends BaseLoadDataPresenter> MembersInjector<BaseDataFragment<V, P>> create(Provider<V> viewMVPProvider, Provider<P> presenterProvider) {  
      return new BaseDataFragment_MembersInjector<V, P>(viewMVPProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDataFragment<V, P> instance) {
    // A null fragment is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set before the presenter, the same order injectMembers uses in the base
    // injector.
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
