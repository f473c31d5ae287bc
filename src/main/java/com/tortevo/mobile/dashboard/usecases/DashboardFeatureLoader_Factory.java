/*
 * Dagger factory that builds a DashboardFeatureLoader from four providers and then runs its
 * members injector on the new instance. create wraps the providers in a factory. Each get() call
 * resolves the context, features repository, stats DAO and profile observable at that moment and
 * constructs a fresh loader. Two calls therefore yield two separate loaders, each with its own
 * profile observer once started.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.database.Observable;

import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardFeatureLoader_Factory implements Factory<DashboardFeatureLoader> {
  private final MembersInjector<DashboardFeatureLoader> dashboardFeatureLoaderMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;
  private final Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider;
  private final Provider<Observable<UserProfileObserver>> profileObservableProvider;

  public DashboardFeatureLoader_Factory(
      MembersInjector<DashboardFeatureLoader> dashboardFeatureLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider,
      Provider<Observable<UserProfileObserver>> profileObservableProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert dashboardFeatureLoaderMembersInjector != null;
    this.dashboardFeatureLoaderMembersInjector = dashboardFeatureLoaderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    assert dashboardStatsStorageDAOProvider != null;
    this.dashboardStatsStorageDAOProvider = dashboardStatsStorageDAOProvider;
    assert profileObservableProvider != null;
    this.profileObservableProvider = profileObservableProvider;
  }

  @Override
  public DashboardFeatureLoader get() {
    // injectMembers applies any field or method injection to the loader after its constructor has
    // run and returns that same instance.
    return MembersInjectors.injectMembers(
        dashboardFeatureLoaderMembersInjector,
        new DashboardFeatureLoader(
            contextProvider.get(),
            featuresRepositoryProvider.get(),
            dashboardStatsStorageDAOProvider.get(),
            profileObservableProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, returning the factory typed as
   * Factory so callers depend only on the interface.
   */
  public static Factory<DashboardFeatureLoader> create(
      MembersInjector<DashboardFeatureLoader> dashboardFeatureLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider,
      Provider<Observable<UserProfileObserver>> profileObservableProvider) {
    return new DashboardFeatureLoader_Factory(
        dashboardFeatureLoaderMembersInjector,
        contextProvider,
        featuresRepositoryProvider,
        dashboardStatsStorageDAOProvider,
        profileObservableProvider);
  }
}
