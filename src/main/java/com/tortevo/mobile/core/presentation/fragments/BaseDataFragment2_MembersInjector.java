/*
 * Dagger members injector for BaseDataFragment2. It holds one provider each for the view,
 * presenter and adapter. injectMembers fills the two base-fragment fields through
 * BaseFragment_MembersInjector and then sets the adapter field from its own provider. The static
 * injectAdapter sets only the adapter field, from the provider passed in.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.presentation.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view, presenter and adapter fields of a BaseDataFragment2 from their providers.
 */
public final class BaseDataFragment2_MembersInjector<V extends BaseView, P extends BaseLoadDataPresenter2<D, ?>, A extends IDataAdapter<D>, D>
    implements MembersInjector<BaseDataFragment2<V, P, A, D>> {
  private final Provider<V> viewMVPProvider;

  private final Provider<P> presenterProvider;

  private final Provider<A> adapterProvider;

  public BaseDataFragment2_MembersInjector(
      Provider<V> viewMVPProvider, Provider<P> presenterProvider, Provider<A> adapterProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // accepted here.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static <V extends BaseView, P extends BaseLoadDataPresenter2<D, ?>, A extends IDataAdapter<D>, D>
      MembersInjector<BaseDataFragment2<V, P, A, D>> create(
          Provider<V> viewMVPProvider, Provider<P> presenterProvider, Provider<A> adapterProvider) {
    return new BaseDataFragment2_MembersInjector<V, P, A, D>(viewMVPProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseDataFragment2<V, P, A, D> instance) {
    // A null fragment stops injection before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectViewMVP(instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // The value comes from the provider on each injection, so whether fragments share one adapter
    // depends on how that provider is scoped.
    instance.adapter = adapterProvider.get();
  }

  public static <V extends BaseView, P extends BaseLoadDataPresenter2<D, ?>, A extends IDataAdapter<D>, D> void injectAdapter(
      BaseDataFragment2<V, P, A, D> instance, Provider<A> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
