/*
 * Builds a LoadingMonitor on demand. Each get() fetches a Context from its provider and passes it
 * to RewardVouchersListModule.provideLoadingMonitor. A null result is rejected with a
 * NullPointerException that carries the message below.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;

import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardVouchersListModule_ProvideLoadingMonitorFactory
    implements Factory<LoadingMonitor> {
  private final RewardVouchersListModule module;

  /**
   * The Context is fetched fresh on every get(), never cached here, so the monitor receives
   * whatever Context the provider currently yields.
   */
  private final Provider<Context> contextProvider;

  public RewardVouchersListModule_ProvideLoadingMonitorFactory(
      RewardVouchersListModule module, Provider<Context> contextProvider) {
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
      RewardVouchersListModule module, Provider<Context> contextProvider) {
    return new RewardVouchersListModule_ProvideLoadingMonitorFactory(module, contextProvider);
  }
}
