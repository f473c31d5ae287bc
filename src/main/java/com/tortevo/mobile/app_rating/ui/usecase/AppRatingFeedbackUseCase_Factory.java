/*
 * Dagger factory that builds a new AppRatingFeedbackUseCase on each get() call from two injected
 * providers.
 */
package com.tortevo.mobile.app_rating.ui.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingFeedbackUseCase_Factory implements Factory<AppRatingFeedbackUseCase> {
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public AppRatingFeedbackUseCase_Factory(
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    // These checks run only when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public AppRatingFeedbackUseCase get() {
    // The network provider is handed over unresolved so the use case can read fresh state on each
    // send, while the executor is resolved here, once per built instance.
    return new AppRatingFeedbackUseCase(networkInfoProvider, tasksExecutorProvider.get());
  }

  public static Factory<AppRatingFeedbackUseCase> create(
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new AppRatingFeedbackUseCase_Factory(networkInfoProvider, tasksExecutorProvider);
  }
}
