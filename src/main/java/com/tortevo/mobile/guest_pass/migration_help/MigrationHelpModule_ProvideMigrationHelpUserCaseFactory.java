/*
 * Builds the migration help use case on each get(). It asks the context and tasks executor
 * providers for values and passes them to MigrationHelpModule.provideMigrationHelpUserCase. The
 * factory keeps no instance, so each get() returns a new use case unless the caller caches it.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.guest_pass.migration_help.usecases.IMigrationHelpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationHelpModule_ProvideMigrationHelpUserCaseFactory
    implements Factory<IMigrationHelpUseCase> {
  private final MigrationHelpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public MigrationHelpModule_ProvideMigrationHelpUserCaseFactory(
      MigrationHelpModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    // These checks run only when assertions are enabled; otherwise nulls are stored as given.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public IMigrationHelpUseCase get() {
    // Both providers are queried on every call. A null result from the module method throws with
    // this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMigrationHelpUserCase(
            contextProvider.get(), tasksExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMigrationHelpUseCase> create(
      MigrationHelpModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new MigrationHelpModule_ProvideMigrationHelpUserCaseFactory(
        module, contextProvider, tasksExecutorProvider);
  }
}
