/*
 * Dagger Factory for XidLoginUseCases. get() constructs the object from five freshly requested
 * provider values, then passes it through the MembersInjector, which fills any injected members on
 * that instance before it is returned. Each get() therefore yields a new XidLoginUseCases. create
 * is a static equivalent of the constructor.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class XidLoginUseCases_Factory implements Factory<XidLoginUseCases> {
  private final MembersInjector<XidLoginUseCases> xidLoginUseCasesMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  /**
   * Unboxed to the int forgotPassType when get() calls the constructor, so a null from this
   * provider throws a NullPointerException at that point.
   */
  private final Provider<Integer> forgotPassTypeProvider;

  public XidLoginUseCases_Factory(
      MembersInjector<XidLoginUseCases> xidLoginUseCasesMembersInjector,
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Integer> forgotPassTypeProvider) {
    // Runs only with assertions enabled; otherwise null providers are accepted here and fail later
    // in get().
    assert xidLoginUseCasesMembersInjector != null;
    this.xidLoginUseCasesMembersInjector = xidLoginUseCasesMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert forgotPassTypeProvider != null;
    this.forgotPassTypeProvider = forgotPassTypeProvider;
  }

  @Override
  public XidLoginUseCases get() {
    // injectMembers returns the instance it was given after injecting it, so the caller receives
    // the object that was just constructed.
    return MembersInjectors.injectMembers(
        xidLoginUseCasesMembersInjector,
        new XidLoginUseCases(
            activityProvider.get(),
            tasksExecutorProvider.get(),
            configDAOProvider.get(),
            brandConfigProvider.get(),
            forgotPassTypeProvider.get()));
  }

  public static Factory<XidLoginUseCases> create(
      MembersInjector<XidLoginUseCases> xidLoginUseCasesMembersInjector,
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Integer> forgotPassTypeProvider) {
    return new XidLoginUseCases_Factory(
        xidLoginUseCasesMembersInjector,
        activityProvider,
        tasksExecutorProvider,
        configDAOProvider,
        brandConfigProvider,
        forgotPassTypeProvider);
  }
}
