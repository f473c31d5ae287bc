/*
 * Dagger factory for RewardsHistoryUseCase. It keeps a members injector and one provider for each
 * of the six constructor parameters. On each get() it resolves every provider, including the
 * date-range arguments, the loading monitor and the history-interval DAO. It then constructs the
 * use case with those values and runs member injection on the result. Because the arguments are
 * fetched per call, each instance uses whatever range the arguments provider yields at that
 * moment. create() simply forwards to the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.rewards_ext.dao.RewardHistoryIntervalDAO;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsHistoryUseCase_Factory implements Factory<RewardsHistoryUseCase> {
  private final MembersInjector<RewardsHistoryUseCase> rewardsHistoryUseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TasksObservable> tasksObservableProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<RewardsHistoryUseCase.Arguments> argumentsProvider;

  private final Provider<LoadingMonitor> loadingMonitorProvider;

  private final Provider<RewardHistoryIntervalDAO> rewardHistoryIntervalDAOProvider;

  public RewardsHistoryUseCase_Factory(
      MembersInjector<RewardsHistoryUseCase> rewardsHistoryUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<RewardsHistoryUseCase.Arguments> argumentsProvider,
      Provider<LoadingMonitor> loadingMonitorProvider,
      Provider<RewardHistoryIntervalDAO> rewardHistoryIntervalDAOProvider) {
    // Only Java asserts guard these fields, so the null checks disappear when assertions are
    // disabled and a null provider surfaces later in get().
    assert rewardsHistoryUseCaseMembersInjector != null;
    this.rewardsHistoryUseCaseMembersInjector = rewardsHistoryUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert loadingMonitorProvider != null;
    this.loadingMonitorProvider = loadingMonitorProvider;
    assert rewardHistoryIntervalDAOProvider != null;
    this.rewardHistoryIntervalDAOProvider = rewardHistoryIntervalDAOProvider;
  }

  @Override
  public RewardsHistoryUseCase get() {
    // All six providers are called here in constructor order, and the resulting object is
    // member-injected and returned without any caching.
    return MembersInjectors.injectMembers(
        rewardsHistoryUseCaseMembersInjector,
        new RewardsHistoryUseCase(
            contextProvider.get(),
            tasksObservableProvider.get(),
            loaderManagerProvider.get(),
            argumentsProvider.get(),
            loadingMonitorProvider.get(),
            rewardHistoryIntervalDAOProvider.get()));
  }

  /**
   * Static shortcut that passes its seven arguments unchanged, in the same order, to the
   * constructor.
   */
  public static Factory<RewardsHistoryUseCase> create(
      MembersInjector<RewardsHistoryUseCase> rewardsHistoryUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<RewardsHistoryUseCase.Arguments> argumentsProvider,
      Provider<LoadingMonitor> loadingMonitorProvider,
      Provider<RewardHistoryIntervalDAO> rewardHistoryIntervalDAOProvider) {
    return new RewardsHistoryUseCase_Factory(
        rewardsHistoryUseCaseMembersInjector,
        contextProvider,
        tasksObservableProvider,
        loaderManagerProvider,
        argumentsProvider,
        loadingMonitorProvider,
        rewardHistoryIntervalDAOProvider);
  }
}
