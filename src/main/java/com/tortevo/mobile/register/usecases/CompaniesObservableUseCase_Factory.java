package com.tortevo.mobile.register.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for CompaniesObservableUseCase. It holds four constructor providers and a
 * MembersInjector. On each get() it constructs a new instance from the providers' current values.
 * It then runs the members injector on that instance, so any field or method injection happens
 * after the constructor. Because of that order, the constructor cannot rely on values set by
 * member injection. MembersInjectors.injectMembers returns the same instance it was given, which
 * becomes the result. The asserts check for null arguments only when Java assertions are enabled.
 */
public final class CompaniesObservableUseCase_Factory implements Factory<CompaniesObservableUseCase> {
  /**
   * Applied to every new instance after construction, on top of the four constructor arguments.
   */
  private final MembersInjector<CompaniesObservableUseCase>
      companiesObservableUseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  public CompaniesObservableUseCase_Factory(
      MembersInjector<CompaniesObservableUseCase> companiesObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<ConfigDAO> configDAOProvider) {
    assert companiesObservableUseCaseMembersInjector != null;
    this.companiesObservableUseCaseMembersInjector = companiesObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public CompaniesObservableUseCase get() {
    // Construct first, inject members second, then return the injected instance.
    return MembersInjectors.injectMembers(
        companiesObservableUseCaseMembersInjector,
        new CompaniesObservableUseCase(
            contextProvider.get(),
            tasksExecutorProvider.get(),
            loaderManagerProvider.get(),
            configDAOProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same five arguments.
   */
  public static Factory<CompaniesObservableUseCase> create(
      MembersInjector<CompaniesObservableUseCase> companiesObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<ConfigDAO> configDAOProvider) {
    return new CompaniesObservableUseCase_Factory(
        companiesObservableUseCaseMembersInjector,
        contextProvider,
        tasksExecutorProvider,
        loaderManagerProvider,
        configDAOProvider);
  }
}
