/*
 * Injects the view, presenter and adapter into a RewardsHistoryFragment, each from its own
 * provider. The work is done by the base fragment injectors. The date-range arguments do not pass
 * through here, because the fragment hands them to the module itself. injectMembers draws a fresh
 * get() from each provider on every call.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryFragment_MembersInjector
  implements MembersInjector<RewardsHistoryFragment>
{
  private final Provider<RewardsHistoryListView> viewMVPProvider;
  private final Provider<RewardsHistoryListPresenter> presenterProvider;
  private final Provider<RewardsHistoryExpandableAdapter> adapterProvider;
  
  public RewardsHistoryFragment_MembersInjector(Provider<RewardsHistoryListView> viewMVPProvider, Provider<RewardsHistoryListPresenter> presenterProvider, Provider<RewardsHistoryExpandableAdapter> adapterProvider)
  {
    // These checks run only with JVM assertions enabled. Otherwise a null provider fails later,
    // when injectMembers first uses it.
    assert (viewMVPProvider != null);
    this.viewMVPProvider = viewMVPProvider;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (adapterProvider != null);
    this.adapterProvider = adapterProvider;
  }
  
  public static MembersInjector<RewardsHistoryFragment> create(Provider<RewardsHistoryListView> viewMVPProvider, Provider<RewardsHistoryListPresenter> presenterProvider, Provider<RewardsHistoryExpandableAdapter> adapterProvider)
  {
    return new RewardsHistoryFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(RewardsHistoryFragment instance)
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
