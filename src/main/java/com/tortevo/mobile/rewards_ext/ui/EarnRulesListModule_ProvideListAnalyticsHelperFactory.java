/*
 * Wraps EarnRulesListModule.provideListAnalyticsHelper as a Dagger Factory and rejects a null
 * result.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnRulesListModule_ProvideListAnalyticsHelperFactory implements Factory<ListScrollAnalyticsHelper> {
  private final EarnRulesListModule module;

  public EarnRulesListModule_ProvideListAnalyticsHelperFactory(EarnRulesListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ListScrollAnalyticsHelper get() {  
    // The module method carries @FragmentScope, but this class still calls it on every get(), so
    // each call here constructs a new ListScrollAnalyticsHelper.
    return Preconditions.checkNotNull(
        module.provideListAnalyticsHelper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListScrollAnalyticsHelper> create(EarnRulesListModule module) {  
    return new EarnRulesListModule_ProvideListAnalyticsHelperFactory(module);
  }
}
