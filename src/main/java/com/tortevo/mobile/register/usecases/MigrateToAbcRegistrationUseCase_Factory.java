/*
 * Builds MigrateToAbcRegistrationUseCase instances through Dagger. The constructor stores one
 * members injector and five providers. Each get() takes one value from every provider and passes
 * them, in a fixed order, to the use case constructor. It then hands the new object to the members
 * injector, so field or method injection runs after construction. create() is a static shortcut to
 * the constructor, and whether get() returns new collaborators each time depends on how the
 * providers themselves are scoped.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrateToAbcRegistrationUseCase_Factory implements Factory<MigrateToAbcRegistrationUseCase> {
  /**
   * Applied in get() to the object the constructor has just built, so any members it fills are not
   * yet set while the constructor runs.
   */
  private final MembersInjector<MigrateToAbcRegistrationUseCase> migrateToAbcRegistrationUseCaseMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<CompanyStorageDAO> companyStorageDAOProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  public MigrateToAbcRegistrationUseCase_Factory(
      MembersInjector<MigrateToAbcRegistrationUseCase> migrateToAbcRegistrationUseCaseMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<CompanyStorageDAO> companyStorageDAOProvider, 
      Provider<ConfigDAO> configDAOProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and throws only when get() calls it.
    assert migrateToAbcRegistrationUseCaseMembersInjector != null;
    this.migrateToAbcRegistrationUseCaseMembersInjector = migrateToAbcRegistrationUseCaseMembersInjector;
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
  public MigrateToAbcRegistrationUseCase get() {
    // Construction happens first, with providers read in constructor order (activity, executor,
    // company storage, config, brand config); injectMembers then applies the injector to that
    // object and returns the same instance.
    return MembersInjectors.injectMembers(
        migrateToAbcRegistrationUseCaseMembersInjector, 
        new MigrateToAbcRegistrationUseCase(
            activityProvider.get(), 
            tasksExecutorProvider.get(), 
            companyStorageDAOProvider.get(), 
            configDAOProvider.get(), 
            brandConfigProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps it, returning the
   * result typed as Factory.
   */
  public static Factory<MigrateToAbcRegistrationUseCase> create(
      MembersInjector<MigrateToAbcRegistrationUseCase> migrateToAbcRegistrationUseCaseMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<CompanyStorageDAO> companyStorageDAOProvider, 
      Provider<ConfigDAO> configDAOProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    return new MigrateToAbcRegistrationUseCase_Factory(
        migrateToAbcRegistrationUseCaseMembersInjector, 
        activityProvider, 
        tasksExecutorProvider, 
        companyStorageDAOProvider, 
        configDAOProvider, 
        brandConfigProvider);
  }
}
