/*
 * Dagger factory that builds a DashboardUseCase from seven providers and then runs its members
 * injector on the result. The constructor only stores the providers. Each get() resolves the
 * context, loader manager, task executor, stats tracker, authorization use case and event bus
 * right away. It passes the loader provider through unresolved, so the use case creates loaders on
 * demand. create is a static shortcut to the constructor.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  /**
   * Applies field and method injection to each DashboardUseCase after its constructor has run.
   */
  private final MembersInjector<DashboardUseCase> dashboardUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<TasksObservable> tasksExecutorProvider;
  private final Provider<TortevoStatsTracker> tortevoStatsTrackerProvider;
  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;
  private final Provider<EventBusManager> eventBusManagerProvider;
  /**
   * Unlike the other providers, this one is never called here; it is handed to the use case as is.
   */
  private final Provider<DashboardFeatureLoader> featureLoaderProvider;

  public DashboardUseCase_Factory(
      MembersInjector<DashboardUseCase> dashboardUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider) {
    // These null checks only take effect when Java assertions are enabled.
    assert dashboardUseCaseMembersInjector != null;
    this.dashboardUseCaseMembersInjector = dashboardUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert tortevoStatsTrackerProvider != null;
    this.tortevoStatsTrackerProvider = tortevoStatsTrackerProvider;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
    assert featureLoaderProvider != null;
    this.featureLoaderProvider = featureLoaderProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Each call builds a new use case with freshly resolved dependencies, except
    // featureLoaderProvider, which is passed itself so that DashboardUseCase.onCreateLoader can
    // call it once per loader creation; injectMembers then sets any injected members on that
    // instance and returns it.
    return MembersInjectors.injectMembers(
        dashboardUseCaseMembersInjector,
        new DashboardUseCase(
            contextProvider.get(),
            loaderManagerProvider.get(),
            tasksExecutorProvider.get(),
            tortevoStatsTrackerProvider.get(),
            authorizationUseCaseProvider.get(),
            eventBusManagerProvider.get(),
            featureLoaderProvider));
  }

  public static Factory<DashboardUseCase> create(
      MembersInjector<DashboardUseCase> dashboardUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider) {
    // Wraps the same seven providers without calling any of them; that waits until get().
    return new DashboardUseCase_Factory(
        dashboardUseCaseMembersInjector,
        contextProvider,
        loaderManagerProvider,
        tasksExecutorProvider,
        tortevoStatsTrackerProvider,
        authorizationUseCaseProvider,
        eventBusManagerProvider,
        featureLoaderProvider);
  }
}
