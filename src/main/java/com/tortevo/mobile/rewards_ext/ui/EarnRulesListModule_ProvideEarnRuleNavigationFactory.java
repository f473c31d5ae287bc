/*
 * Exposes the navigation object held by EarnRulesListModule as a Dagger Factory; each get() reads
 * it from the module again and throws NullPointerException if it is null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnRulesListModule_ProvideEarnRuleNavigationFactory implements Factory<IEarnRuleNavigation> {
  private final EarnRulesListModule module;

  public EarnRulesListModule_ProvideEarnRuleNavigationFactory(EarnRulesListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IEarnRuleNavigation get() {  
    // No caching happens here, but the module returns the same stored field on every call, so each
    // get() yields one object.
    return Preconditions.checkNotNull(
        module.provideEarnRuleNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEarnRuleNavigation> create(EarnRulesListModule module) {  
    return new EarnRulesListModule_ProvideEarnRuleNavigationFactory(module);
  }
}
