/*
 * Dagger Factory for IClubMigrationUseCase. Each get() fetches a Context, a TasksExecutor and a
 * ConfigDAO from its providers and calls ClubMigrationModule.provideClubMigrationUseCase, which
 * builds a new ClubMigrationUseCase, so every call yields a fresh use case.
 */
package com.tortevo.mobile.migration.club_migration;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.migration.club_migration.usecases.IClubMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMigrationModule_ProvideClubMigrationUseCaseFactory
    implements Factory<IClubMigrationUseCase> {
  private final ClubMigrationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<TasksExecutor> tasksExecutorProvider;
  private final Provider<ConfigDAO> configDAOProvider;

  public ClubMigrationModule_ProvideClubMigrationUseCaseFactory(
      ClubMigrationModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public IClubMigrationUseCase get() {
    // Arguments follow the module method's order (context, executor, config DAO); the module
    // reorders them for the use case constructor. A null result makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.provideClubMigrationUseCase(
            contextProvider.get(), tasksExecutorProvider.get(), configDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IClubMigrationUseCase> create(
      ClubMigrationModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<ConfigDAO> configDAOProvider) {
    return new ClubMigrationModule_ProvideClubMigrationUseCaseFactory(
        module, contextProvider, tasksExecutorProvider, configDAOProvider);
  }
}
