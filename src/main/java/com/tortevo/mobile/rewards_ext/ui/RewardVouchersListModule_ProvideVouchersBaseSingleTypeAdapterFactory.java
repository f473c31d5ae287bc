package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;
import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RewardVouchersListModule_ProvideVouchersBaseSingleTypeAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final RewardVouchersListModule module;

  private final Provider<VouchersListExpandableAdapter> adapterProvider;

  public RewardVouchersListModule_ProvideVouchersBaseSingleTypeAdapterFactory(
      RewardVouchersListModule module, Provider<VouchersListExpandableAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.provideVouchersBaseSingleTypeAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(
      RewardVouchersListModule module, Provider<VouchersListExpandableAdapter> adapterProvider) {
    return new RewardVouchersListModule_ProvideVouchersBaseSingleTypeAdapterFactory(
        module, adapterProvider);
  }

  /**
   * Proxies {@link
   * RewardVouchersListModule#provideVouchersBaseSingleTypeAdapter(VouchersListExpandableAdapter)}.
   */
  public static RecyclerView.Adapter proxyProvideVouchersBaseSingleTypeAdapter(
      RewardVouchersListModule instance, VouchersListExpandableAdapter adapter) {
    return instance.provideVouchersBaseSingleTypeAdapter(adapter);
  }
}
