/*
 * Implements Dagger's MembersInjector for ClaimedDealsListFragment. It keeps one provider each for
 * the fragment's view, presenter and adapter. When injectMembers is called, it passes each
 * provider to the static inject helpers of the fragment's base classes, which set the inherited
 * fields. The create method is a static factory that does the same as the constructor.
 */
package com.tortevo.mobile.deals.ui.fragment;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.ClaimedDealsListPresenter;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedDealsListFragment_MembersInjector implements MembersInjector<ClaimedDealsListFragment> {
  /**
   * The three providers are fixed at construction and reused on every injectMembers call, so one
   * injector instance can fill any number of fragments.
   */
  private final Provider<ClaimedDealsListView> viewMVPProvider;
  private final Provider<ClaimedDealsListPresenter> presenterProvider;
  private final Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider;

  public ClaimedDealsListFragment_MembersInjector(
      Provider<ClaimedDealsListView> viewMVPProvider,
      Provider<ClaimedDealsListPresenter> presenterProvider,
      Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider) {
    // These checks run only when JVM assertions are enabled. With assertions off, a null provider
    // is stored without any error here.
    assert viewMVPProvider != null;
    this.viewMVPProvider = viewMVPProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClaimedDealsListFragment> create(
      Provider<ClaimedDealsListView> viewMVPProvider,
      Provider<ClaimedDealsListPresenter> presenterProvider,
      Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider) {
    return new ClaimedDealsListFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClaimedDealsListFragment instance) {
    // A null instance is rejected at once with an explicit message, before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view and presenter fields are declared on the base fragment and filled by its helper.
    // The adapter lives on BaseDataFragment2 and is filled last by that class's helper.
    BaseFragment_MembersInjector.injectViewMVP(
      instance, viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(
      instance, presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(
      instance, adapterProvider);
  }
}
