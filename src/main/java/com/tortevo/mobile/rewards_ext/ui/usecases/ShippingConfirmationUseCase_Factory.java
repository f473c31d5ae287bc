/*
 * Builds ShippingConfirmationUseCase instances for Dagger. On each get(), it resolves the context
 * and tasks executor to values but passes the network provider through unresolved. The use case
 * can then read connectivity later.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingConfirmationUseCase_Factory implements Factory<ShippingConfirmationUseCase> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkInfo> networkInfoProvider;
  private final Provider<TasksExecutor> tasksExecutorProvider;

  /**
   * The null asserts run only when Java assertions are enabled.
   */
  public ShippingConfirmationUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public ShippingConfirmationUseCase get() {
    // Each call creates a new use case. The network provider is deliberately not resolved here.
    return new ShippingConfirmationUseCase(
        contextProvider.get(), networkInfoProvider, tasksExecutorProvider.get());
  }

  public static Factory<ShippingConfirmationUseCase> create(
      Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new ShippingConfirmationUseCase_Factory(
        contextProvider, networkInfoProvider, tasksExecutorProvider);
  }
}
