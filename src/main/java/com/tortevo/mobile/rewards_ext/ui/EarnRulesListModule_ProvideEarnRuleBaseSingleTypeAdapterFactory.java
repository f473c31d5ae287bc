package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;
import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class EarnRulesListModule_ProvideEarnRuleBaseSingleTypeAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final EarnRulesListModule module;

  private final Provider<EarnRulesExpandableAdapter> adapterProvider;

  public EarnRulesListModule_ProvideEarnRuleBaseSingleTypeAdapterFactory(
      EarnRulesListModule module, Provider<EarnRulesExpandableAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.provideEarnRuleBaseSingleTypeAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(
      EarnRulesListModule module, Provider<EarnRulesExpandableAdapter> adapterProvider) {
    return new EarnRulesListModule_ProvideEarnRuleBaseSingleTypeAdapterFactory(
        module, adapterProvider);
  }

  /**
   * Proxies {@link
   * EarnRulesListModule#provideEarnRuleBaseSingleTypeAdapter(EarnRulesExpandableAdapter)}.
   */
  public static RecyclerView.Adapter proxyProvideEarnRuleBaseSingleTypeAdapter(
      EarnRulesListModule instance, EarnRulesExpandableAdapter adapter) {
    return instance.provideEarnRuleBaseSingleTypeAdapter(adapter);
  }
}
