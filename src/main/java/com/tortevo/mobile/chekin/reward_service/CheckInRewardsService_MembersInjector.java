/*
 * Dagger members injector that fills the two @Inject fields of CheckInRewardsService from
 * providers. injectMembers sets both fields. The static helpers set one field each and do not
 * check for a null instance.
 */
package com.tortevo.mobile.chekin.reward_service;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInRewardsService_MembersInjector implements MembersInjector<CheckInRewardsService> {
  private final Provider<TasksObservable> tasksObservableProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CheckInRewardsService_MembersInjector(Provider<TasksObservable> tasksObservableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails later at get.
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CheckInRewardsService> create(
      Provider<TasksObservable> tasksObservableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
      return new CheckInRewardsService_MembersInjector(tasksObservableProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CheckInRewardsService instance) {
    // A null service is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances are shared depends on the providers.
    instance.tasksObservable = tasksObservableProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectTasksObservable(CheckInRewardsService instance, Provider<TasksObservable> tasksObservableProvider) {
    instance.tasksObservable = tasksObservableProvider.get();
  }

  public static void injectAnalyticsTracker(CheckInRewardsService instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
