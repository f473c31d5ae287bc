package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RewardsListModule_ProvideExpandableAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final RewardsListModule module;

  private final Provider<RewardsListExpandableAdapter> adapterProvider;

  public RewardsListModule_ProvideExpandableAdapterFactory(
      RewardsListModule module, Provider<RewardsListExpandableAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.provideExpandableAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(
      RewardsListModule module, Provider<RewardsListExpandableAdapter> adapterProvider) {
    return new RewardsListModule_ProvideExpandableAdapterFactory(module, adapterProvider);
  }

  /** Proxies {@link RewardsListModule#provideExpandableAdapter(RewardsListExpandableAdapter)}. */
  public static RecyclerView.Adapter proxyProvideExpandableAdapter(
      RewardsListModule instance, RewardsListExpandableAdapter adapter) {
    return instance.provideExpandableAdapter(adapter);
  }
}
