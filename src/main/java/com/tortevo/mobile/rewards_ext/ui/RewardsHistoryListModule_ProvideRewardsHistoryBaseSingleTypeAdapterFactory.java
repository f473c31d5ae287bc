package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RewardsHistoryListModule_ProvideRewardsHistoryBaseSingleTypeAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final RewardsHistoryListModule module;

  private final Provider<RewardsHistoryExpandableAdapter> adapterProvider;

  public RewardsHistoryListModule_ProvideRewardsHistoryBaseSingleTypeAdapterFactory(
      RewardsHistoryListModule module, Provider<RewardsHistoryExpandableAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.provideRewardsHistoryBaseSingleTypeAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(
      RewardsHistoryListModule module, Provider<RewardsHistoryExpandableAdapter> adapterProvider) {
    return new RewardsHistoryListModule_ProvideRewardsHistoryBaseSingleTypeAdapterFactory(
        module, adapterProvider);
  }

  /**
   * Proxies {@link
   * RewardsHistoryListModule#provideRewardsHistoryBaseSingleTypeAdapter(RewardsHistoryExpandableAdapter)}.
   */
  public static RecyclerView.Adapter proxyProvideRewardsHistoryBaseSingleTypeAdapter(
      RewardsHistoryListModule instance, RewardsHistoryExpandableAdapter adapter) {
    return instance.provideRewardsHistoryBaseSingleTypeAdapter(adapter);
  }
}
