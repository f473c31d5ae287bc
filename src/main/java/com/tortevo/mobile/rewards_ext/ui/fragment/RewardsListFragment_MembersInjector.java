/*
 * Injects the view, presenter and adapter into a RewardsListFragment, each from its own provider,
 * through the base fragment injectors. The fragment adds no injectable fields. injectMembers draws
 * a fresh get() from every provider on each call, and create builds the same injector as the
 * constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsListFragment_MembersInjector
  implements MembersInjector<RewardsListFragment>
{
  private final Provider<RewardsListView> viewMVPProvider;
  private final Provider<RewardsListPresenter> presenterProvider;
  private final Provider<RewardsListExpandableAdapter> adapterProvider;
  
  public RewardsListFragment_MembersInjector(Provider<RewardsListView> viewMVPProvider, Provider<RewardsListPresenter> presenterProvider, Provider<RewardsListExpandableAdapter> adapterProvider)
  {
    // These checks run only with JVM assertions enabled. Without them, a null provider is stored
    // and fails later during injection.
    assert (viewMVPProvider != null);
    this.viewMVPProvider = viewMVPProvider;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (adapterProvider != null);
    this.adapterProvider = adapterProvider;
  }
  
  public static MembersInjector<RewardsListFragment> create(Provider<RewardsListView> viewMVPProvider, Provider<RewardsListPresenter> presenterProvider, Provider<RewardsListExpandableAdapter> adapterProvider)
  {
    return new RewardsListFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(RewardsListFragment instance)
  {
    // A null fragment is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's view and presenter come first, then the data fragment's adapter.
    BaseFragment_MembersInjector.injectViewMVP(instance, this.viewMVPProvider);
    BaseFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
    BaseDataFragment2_MembersInjector.injectAdapter(instance, this.adapterProvider);
  }
}
