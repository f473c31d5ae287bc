/*
 * Builds EarnRulesExpandableAdapter instances for Dagger. get() requests the context, presenter
 * and header view model from their providers, constructs the adapter, then runs the members
 * injector on it before returning it. Each call of get() constructs a new adapter. Repeated calls
 * share an adapter only if the providers and the component around this factory make them share.
 */
package com.tortevo.mobile.rewards_ext.ui.adapter;

import android.content.Context;
import com.tortevo.mobile.rewards_ext.ui.presenters.EarnRulesListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EarnRulesExpandableAdapter_Factory
    implements Factory<EarnRulesExpandableAdapter> {
  /**
   * Applied to every new adapter right after construction, for injected members beyond the
   * constructor's.
   */
  private final MembersInjector<EarnRulesExpandableAdapter>
      earnRulesExpandableAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EarnRulesListPresenter> clickListenerProvider;

  private final Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider;

  public EarnRulesExpandableAdapter_Factory(
      MembersInjector<EarnRulesExpandableAdapter> earnRulesExpandableAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EarnRulesListPresenter> clickListenerProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    // Checked only when Java assertions are enabled; otherwise null is stored.
    assert earnRulesExpandableAdapterMembersInjector != null;
    this.earnRulesExpandableAdapterMembersInjector = earnRulesExpandableAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clickListenerProvider != null;
    this.clickListenerProvider = clickListenerProvider;
    assert rewardsHeaderViewModelProvider != null;
    this.rewardsHeaderViewModelProvider = rewardsHeaderViewModelProvider;
  }

  @Override
  public EarnRulesExpandableAdapter get() {
    // The presenter is requested once and passed once. The adapter constructor then uses that
    // single instance for all three listener roles. MembersInjectors.injectMembers returns the
    // adapter it injected.
    return MembersInjectors.injectMembers(
        earnRulesExpandableAdapterMembersInjector,
        new EarnRulesExpandableAdapter(
            contextProvider.get(),
            clickListenerProvider.get(),
            rewardsHeaderViewModelProvider.get()));
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static Factory<EarnRulesExpandableAdapter> create(
      MembersInjector<EarnRulesExpandableAdapter> earnRulesExpandableAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EarnRulesListPresenter> clickListenerProvider,
      Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider) {
    return new EarnRulesExpandableAdapter_Factory(
        earnRulesExpandableAdapterMembersInjector,
        contextProvider,
        clickListenerProvider,
        rewardsHeaderViewModelProvider);
  }
}
