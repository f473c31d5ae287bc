/*
 * Builds a LoadingMonitor for the history list. Each get() fetches a Context from its provider and
 * passes it to RewardsHistoryListModule.provideLoadingMonitor, which creates a new LoadingMonitor
 * around it. A null result is rejected with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;

import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsHistoryListModule_ProvideLoadingMonitorFactory
    implements Factory<LoadingMonitor> {
  private final RewardsHistoryListModule module;

  /**
   * The Context is read from the provider on every get() rather than held. Each new monitor
   * receives the provider's current Context.
   */
  private final Provider<Context> contextProvider;

  public RewardsHistoryListModule_ProvideLoadingMonitorFactory(
      RewardsHistoryListModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadingMonitor get() {
    return Preconditions.checkNotNull(
        module.provideLoadingMonitor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingMonitor> create(
      RewardsHistoryListModule module, Provider<Context> contextProvider) {
    return new RewardsHistoryListModule_ProvideLoadingMonitorFactory(module, contextProvider);
  }
}
