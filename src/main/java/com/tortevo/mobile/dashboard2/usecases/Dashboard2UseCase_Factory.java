/*
 * Builds Dashboard2UseCase instances for Dagger from nine providers and a members injector. The
 * static create method and the constructor only store these. Each call to get pulls one value from
 * every provider except the feature loader, constructs a new use case and runs the members
 * injector on it before returning it. Whether dependencies are shared between instances depends on
 * how the supplied providers are scoped, not on this class.
 */
package com.tortevo.mobile.dashboard2.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2UseCase_Factory implements Factory<Dashboard2UseCase> {
  /**
   * Runs on each new instance inside get, after the constructor has finished.
   */
  private final MembersInjector<Dashboard2UseCase> dashboard2UseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<TasksObservable> tasksExecutorProvider;

  private final Provider<TortevoStatsTracker> tortevoStatsTrackerProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DashboardFeatureLoader> featureLoaderProvider;

  /**
   * This provider and the next have the same type, so only their position in the constructor and
   * in create tells them apart. Swapping them would swap the two preferences inside the use case
   * without any type error.
   */
  private final Provider<IPreference<Boolean>> dashboard1ShownPreferenceProvider;

  private final Provider<IPreference<Boolean>>
      dashboard2InterstitialCanBeShownPreferenceProvider;

  public Dashboard2UseCase_Factory(
      MembersInjector<Dashboard2UseCase> dashboard2UseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      Provider<IPreference<Boolean>> dashboard1ShownPreferenceProvider,
      Provider<IPreference<Boolean>> dashboard2InterstitialCanBeShownPreferenceProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null is stored as it is,
    // and get throws NullPointerException when it calls that provider, except for the feature
    // loader provider, which get only passes along.
    assert dashboard2UseCaseMembersInjector != null;
    this.dashboard2UseCaseMembersInjector = dashboard2UseCaseMembersInjector;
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
    assert dashboard1ShownPreferenceProvider != null;
    this.dashboard1ShownPreferenceProvider = dashboard1ShownPreferenceProvider;
    assert dashboard2InterstitialCanBeShownPreferenceProvider != null;
    this.dashboard2InterstitialCanBeShownPreferenceProvider =
        dashboard2InterstitialCanBeShownPreferenceProvider;
  }

  @Override
  public Dashboard2UseCase get() {
    // Each call resolves the providers again in argument order and returns a different
    // Dashboard2UseCase object. The feature loader is passed as the Provider itself, matching the
    // constructor's parameter, so no loader is created here.
    return MembersInjectors.injectMembers(
        dashboard2UseCaseMembersInjector,
        new Dashboard2UseCase(
            contextProvider.get(),
            loaderManagerProvider.get(),
            tasksExecutorProvider.get(),
            tortevoStatsTrackerProvider.get(),
            authorizationUseCaseProvider.get(),
            eventBusManagerProvider.get(),
            featureLoaderProvider,
            dashboard1ShownPreferenceProvider.get(),
            dashboard2InterstitialCanBeShownPreferenceProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, so the arguments must come in exactly the same order,
   * for the reason given on the two preference providers.
   */
  public static Factory<Dashboard2UseCase> create(
      MembersInjector<Dashboard2UseCase> dashboard2UseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<TortevoStatsTracker> tortevoStatsTrackerProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DashboardFeatureLoader> featureLoaderProvider,
      Provider<IPreference<Boolean>> dashboard1ShownPreferenceProvider,
      Provider<IPreference<Boolean>> dashboard2InterstitialCanBeShownPreferenceProvider) {
    return new Dashboard2UseCase_Factory(
        dashboard2UseCaseMembersInjector,
        contextProvider,
        loaderManagerProvider,
        tasksExecutorProvider,
        tortevoStatsTrackerProvider,
        authorizationUseCaseProvider,
        eventBusManagerProvider,
        featureLoaderProvider,
        dashboard1ShownPreferenceProvider,
        dashboard2InterstitialCanBeShownPreferenceProvider);
  }
}
