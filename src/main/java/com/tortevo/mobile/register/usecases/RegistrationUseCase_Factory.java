/*
 * Dagger factory for RegistrationUseCase. It holds five providers, and on each get() it asks every
 * one of them for a value and passes the values straight to the constructor. Unlike the factories
 * that take a MembersInjector, no injection step follows construction, so the returned object is
 * exactly what the constructor built. create() only wraps the constructor.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<CompanyStorageDAO> companyStorageDAOProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  public RegistrationUseCase_Factory(
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<CompanyStorageDAO> companyStorageDAOProvider, 
      Provider<ConfigDAO> configDAOProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    // These null checks take effect only when Java assertions are enabled; otherwise a null
    // provider fails only at get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert companyStorageDAOProvider != null;
    this.companyStorageDAOProvider = companyStorageDAOProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Providers are called in constructor order, one call each per get(); an exception thrown by
    // any provider propagates out of get(), and no use case is returned.
    return new RegistrationUseCase(
        activityProvider.get(), 
        tasksExecutorProvider.get(), 
        companyStorageDAOProvider.get(), 
        configDAOProvider.get(), 
        brandConfigProvider.get());
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static Factory<RegistrationUseCase> create(
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<CompanyStorageDAO> companyStorageDAOProvider, 
      Provider<ConfigDAO> configDAOProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    return new RegistrationUseCase_Factory(
        activityProvider, 
        tasksExecutorProvider, 
        companyStorageDAOProvider, 
        configDAOProvider, 
        brandConfigProvider);
  }
}
