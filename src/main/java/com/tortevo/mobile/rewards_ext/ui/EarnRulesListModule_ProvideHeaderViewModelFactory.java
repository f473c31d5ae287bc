/*
 * Wraps EarnRulesListModule.provideHeaderViewModel as a Dagger Factory; each get() calls the
 * module again and rejects a null model.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnRulesListModule_ProvideHeaderViewModelFactory implements Factory<RewardsHeaderViewModel> {
  private final EarnRulesListModule module;

  public EarnRulesListModule_ProvideHeaderViewModelFactory(EarnRulesListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardsHeaderViewModel get() {  
    // The module method builds a new RewardsHeaderViewModel on each call and this class stores
    // none, so any single-instance behaviour must come from the caller.
    return Preconditions.checkNotNull(
        module.provideHeaderViewModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsHeaderViewModel> create(EarnRulesListModule module) {  
    return new EarnRulesListModule_ProvideHeaderViewModelFactory(module);
  }
}
