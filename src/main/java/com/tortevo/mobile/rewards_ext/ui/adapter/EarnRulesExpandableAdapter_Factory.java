package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.content.Context;

import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the earn rules adapter from the context, presenter and header
 * providers; scoping to one instance per fragment is left to the component.
 */
public final class EarnRulesExpandableAdapter_Factory implements Factory<EarnRulesExpandableAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EarnRulesListPresenter> clickListenerProvider;

  private final Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider;

  public EarnRulesExpandableAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<EarnRulesListPresenter> clickListenerProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clickListenerProvider != null;
    this.clickListenerProvider = clickListenerProvider;
    assert rewardsHeaderViewModelProvider != null;
    this.rewardsHeaderViewModelProvider = rewardsHeaderViewModelProvider;
  }

  @Override
  public EarnRulesExpandableAdapter get() {
    return new EarnRulesExpandableAdapter(
        contextProvider.get(), clickListenerProvider.get(), rewardsHeaderViewModelProvider.get());
  }

  public static Factory<EarnRulesExpandableAdapter> create(
      Provider<Context> contextProvider,
      Provider<EarnRulesListPresenter> clickListenerProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    return new EarnRulesExpandableAdapter_Factory(
        contextProvider, clickListenerProvider, rewardsHeaderViewModelProvider);
  }
}
