/*
 * Wraps RewardVouchersListModule.provideCanScrollDelegate as a Dagger Factory: the constructor
 * stores the module, and every get() asks the module for its stored delegate again.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardVouchersListModule_ProvideCanScrollDelegateFactory implements Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> {
  private final RewardVouchersListModule module;

  public RewardVouchersListModule_ProvideCanScrollDelegateFactory(RewardVouchersListModule module) {  
    // This check runs only when Java assertions are enabled; with them off, a null module fails at
    // get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate get() {  
    // The module returns the delegate given to its constructor; if that was null, checkNotNull
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCanScrollDelegate(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> create(RewardVouchersListModule module) {  
    return new RewardVouchersListModule_ProvideCanScrollDelegateFactory(module);
  }
}
