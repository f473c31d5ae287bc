/*
 * Wraps EarnRulesListModule.provideCanScrollDelegate in Dagger's Factory interface: the
 * constructor stores the module, and each get() asks the module again and rejects a null result.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnRulesListModule_ProvideCanScrollDelegateFactory implements Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> {
  private final EarnRulesListModule module;

  public EarnRulesListModule_ProvideCanScrollDelegateFactory(EarnRulesListModule module) {  
    // The assert runs only when Java assertions are enabled; with them off, a null module is
    // stored and the failure comes as a NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the delegate
    // handed to the module was null.
    return Preconditions.checkNotNull(
        module.provideCanScrollDelegate(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> create(EarnRulesListModule module) {  
    return new EarnRulesListModule_ProvideCanScrollDelegateFactory(module);
  }
}
