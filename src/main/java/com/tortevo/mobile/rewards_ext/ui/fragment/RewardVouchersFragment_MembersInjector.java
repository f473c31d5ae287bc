/*
 * Injects the view, presenter and adapter into a RewardVouchersFragment, each from its own
 * provider. The work is done by the base fragment injectors, and the fragment has no injectable
 * fields of its own. injectMembers draws a fresh get() from each provider on every call, and
 * create is the same as the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.fragment;

import com.tortevo.mobile.core.presentation.fragments.BaseDataFragment2_MembersInjector;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardVouchersFragment_MembersInjector
  implements MembersInjector<RewardVouchersFragment>
{
  private final Provider<RewardsListView> viewMVPProvider;
  private final Provider<VoucherRewardsPresenter> presenterProvider;
  private final Provider<VouchersListExpandableAdapter> adapterProvider;
  
  public RewardVouchersFragment_MembersInjector(Provider<RewardsListView> viewMVPProvider, Provider<VoucherRewardsPresenter> presenterProvider, Provider<VouchersListExpandableAdapter> adapterProvider)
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
  
  public static MembersInjector<RewardVouchersFragment> create(Provider<RewardsListView> viewMVPProvider, Provider<VoucherRewardsPresenter> presenterProvider, Provider<VouchersListExpandableAdapter> adapterProvider)
  {
    return new RewardVouchersFragment_MembersInjector(viewMVPProvider, presenterProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(RewardVouchersFragment instance)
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
