/*
 * Creates a new ClubMigrationUseCase on each get() call, taking the executor, Context and
 * ConfigDAO from their providers at that moment rather than at construction.
 */
package com.tortevo.mobile.migration.club_migration.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubMigrationUseCase_Factory implements Factory<ClubMigrationUseCase> {
	private final Provider<TasksExecutor> tasksExecutorProvider;
	private final Provider<Context> contextProvider;
	private final Provider<ConfigDAO> configDAOProvider;

	public ClubMigrationUseCase_Factory(Provider<TasksExecutor> tasksExecutorProvider,
			Provider<Context> contextProvider,
			Provider<ConfigDAO> configDAOProvider) {
		// Each provider is checked for null only when assertions are enabled; otherwise a null
		// provider surfaces as a NullPointerException at the first get().
		assert tasksExecutorProvider != null;
		this.tasksExecutorProvider = tasksExecutorProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert configDAOProvider != null;
		this.configDAOProvider = configDAOProvider;
	}

	@Override
	public ClubMigrationUseCase get() {
		// Provider order must match the use-case constructor: executor, then context, then config
		// store.
		return new ClubMigrationUseCase(
				tasksExecutorProvider.get(), contextProvider.get(), configDAOProvider.get());
	}

	public static Factory<ClubMigrationUseCase> create(
			Provider<TasksExecutor> tasksExecutorProvider,
			Provider<Context> contextProvider,
			Provider<ConfigDAO> configDAOProvider) {
		// create mirrors the constructor and adds no caching.
		return new ClubMigrationUseCase_Factory(
				tasksExecutorProvider, contextProvider, configDAOProvider);
	}
}
