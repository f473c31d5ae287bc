/*
 * Dagger Factory for StandardizedLoginUseCases. get() first builds the object through its
 * five-argument constructor, with each value freshly requested from its provider. It then hands
 * the object to the MembersInjector, which fills in any injected fields or methods before the
 * instance is returned. Construction must come first because members injection needs an existing
 * instance. create wraps the constructor for callers that only have the providers.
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

public final class StandardizedLoginUseCases_Factory implements Factory<StandardizedLoginUseCases> {
  private final MembersInjector<StandardizedLoginUseCases>
      standardizedLoginUseCasesMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  /**
   * Boxed because Provider needs an object type. get() unboxes it into the int constructor
   * parameter, so a provider that returns null throws a NullPointerException there.
   */
  private final Provider<Integer> forgotPassTypeProvider;

  public StandardizedLoginUseCases_Factory(
      MembersInjector<StandardizedLoginUseCases> standardizedLoginUseCasesMembersInjector,
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Integer> forgotPassTypeProvider) {
    // Checked only when assertions are enabled; with them off, a null argument is stored and
    // surfaces later in get().
    assert standardizedLoginUseCasesMembersInjector != null;
    this.standardizedLoginUseCasesMembersInjector = standardizedLoginUseCasesMembersInjector;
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
  public StandardizedLoginUseCases get() {
    return MembersInjectors.injectMembers(
        standardizedLoginUseCasesMembersInjector,
        new StandardizedLoginUseCases(
            activityProvider.get(),
            tasksExecutorProvider.get(),
            configDAOProvider.get(),
            brandConfigProvider.get(),
            forgotPassTypeProvider.get()));
  }

  public static Factory<StandardizedLoginUseCases> create(
      MembersInjector<StandardizedLoginUseCases> standardizedLoginUseCasesMembersInjector,
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Integer> forgotPassTypeProvider) {
    return new StandardizedLoginUseCases_Factory(
        standardizedLoginUseCasesMembersInjector,
        activityProvider,
        tasksExecutorProvider,
        configDAOProvider,
        brandConfigProvider,
        forgotPassTypeProvider);
  }
}
