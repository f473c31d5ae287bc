/*
 * Builds a RewardsListView on every get() by reading an adapter, a scroll analytics helper and a
 * layout manager from their providers and passing them to
 * EarnRulesListModule.provideEarnRuleListView. The providers are read when get() runs, not at
 * construction, so each view is made from what the providers return at that moment. This class
 * caches nothing, so two get() calls build two separate views.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnRulesListModule_ProvideEarnRuleListViewFactory implements Factory<RewardsListView> {
  private final EarnRulesListModule module;
  private final Provider<RecyclerView.Adapter> adapterProvider;
  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public EarnRulesListModule_ProvideEarnRuleListViewFactory(EarnRulesListModule module, Provider<RecyclerView.Adapter> adapterProvider, Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {  
    // These asserts apply only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RewardsListView get() {  
    // The providers are read in the module method's parameter order: adapter, analytics helper,
    // layout manager. A null view makes checkNotNull throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideEarnRuleListView(adapterProvider.get(), listScrollAnalyticsHelperProvider.get(), layoutManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsListView> create(EarnRulesListModule module, Provider<RecyclerView.Adapter> adapterProvider, Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {  
    return new EarnRulesListModule_ProvideEarnRuleListViewFactory(module, adapterProvider, listScrollAnalyticsHelperProvider, layoutManagerProvider);
  }
}
