/*
 * Implements Dagger's MembersInjector for DealsListFragment. It holds providers for a
 * DealsListView parameterised by DealsListPresenter, for the presenter itself, and for an
 * MVPAdapter2 of Deal items shown through DealItemView. When injectMembers is called, each
 * provider goes to the corresponding static helper of the base fragment classes, and those helpers
 * assign the inherited fields. The create method is a static shortcut for the constructor.
 */
package com.tortevo.mobile.deals.ui.fragment;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealsListFragment_MembersInjector implements MembersInjector<DealsListFragment> {
  /**
   * The view provider's type carries the presenter type parameter because DealsListFragment
   * declares its view as DealsListView<DealsListPresenter>.
   */
  private final Provider<DealsListView<DealsListPresenter>> viewMVPProvider;
  private final Provider<DealsListPresenter> presenterProvider;
  private final Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider;

  public DealsListFragment_MembersInjector(
      Provider<DealsListView<DealsListPresenter>> viewMVPProvider,
      Provider<DealsListPresenter> presenterProvider,
      Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider) {
    // These checks only take effect with JVM assertions enabled. With assertions disabled, nulls
    // are stored unchecked.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DealsListFragment> create(
      Provider<DealsListView<DealsListPresenter>> viewMVPProvider,
      Provider<DealsListPresenter> presenterProvider,
      Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider) {
    return new DealsListFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DealsListFragment instance) {
    // A null fragment fails fast with a NullPointerException instead of being passed to the
    // field-setting helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is view, presenter, then adapter: first the BaseFragment fields, then the
    // BaseDataFragment2 field.
    BaseFragment_MembersInjector.injectViewMVP(
      instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(
      instance, presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(
      instance, adapterProvider);
  }
}
