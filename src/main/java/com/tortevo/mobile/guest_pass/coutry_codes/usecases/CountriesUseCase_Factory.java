/*
 * Dagger factory for CountriesUseCase. On each get() it asks its providers for a Context, a
 * TasksExecutor and a LoaderManager. It passes them to the constructor in that order, then runs
 * the members injector over the new instance and returns it. create() builds the factory from the
 * same four arguments, in the same order as the constructor.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountriesUseCase_Factory implements Factory<CountriesUseCase> {

  private final MembersInjector<CountriesUseCase> countriesUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<TasksExecutor> tasksExecutorProvider;
  private final Provider<LoaderManager> loaderManagerProvider;

  public CountriesUseCase_Factory(
      MembersInjector<CountriesUseCase> countriesUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    // These checks are Java asserts, so they only reject a null when assertions are enabled at
    // runtime.
    assert countriesUseCaseMembersInjector != null;
    this.countriesUseCaseMembersInjector = countriesUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
  }

  @Override
  public CountriesUseCase get() {
    // Every call builds a separate use case. The LoaderManager it gets depends on how
    // loaderManagerProvider is scoped. Member injection runs after construction, so an injected
    // field set by it replaces any constructor value.
    return MembersInjectors.injectMembers(
        countriesUseCaseMembersInjector,
        new CountriesUseCase(
            contextProvider.get(), tasksExecutorProvider.get(), loaderManagerProvider.get()));
  }

  /**
   * A static entry point that just forwards its arguments to the constructor.
   */
  public static Factory<CountriesUseCase> create(
      MembersInjector<CountriesUseCase> countriesUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    return new CountriesUseCase_Factory(
        countriesUseCaseMembersInjector,
        contextProvider,
        tasksExecutorProvider,
        loaderManagerProvider);
  }
}
