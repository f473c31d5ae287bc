/*
 * Dagger factory for StandardizedRegistrationUseCase. Each get() reads the activity, executor,
 * flow config and brand config providers, builds the use case with them, and then runs the members
 * injector over the new object. The flow config is read once per get(), and the use case copies
 * its identity provider during construction, so that value is fixed for each instance. create()
 * only wraps the constructor with the same arguments.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StandardizedRegistrationUseCase_Factory implements Factory<StandardizedRegistrationUseCase> {
  /**
   * Applied to the finished instance in get(), so members it injects are still unset while the
   * StandardizedRegistrationUseCase constructor runs.
   */
  private final MembersInjector<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  public StandardizedRegistrationUseCase_Factory(
      MembersInjector<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    // These null checks run only when Java assertions are enabled; a null provider otherwise fails
    // later, when get() calls it.
    assert standardizedRegistrationUseCaseMembersInjector != null;
    this.standardizedRegistrationUseCaseMembersInjector = standardizedRegistrationUseCaseMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert standardizedFlowConfigProvider != null;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public StandardizedRegistrationUseCase get() {
    // The constructor runs first; injectMembers then returns the same instance it was given, after
    // the injector has run over it.
    return MembersInjectors.injectMembers(
        standardizedRegistrationUseCaseMembersInjector, 
        new StandardizedRegistrationUseCase(
            activityProvider.get(), 
            tasksExecutorProvider.get(), 
            standardizedFlowConfigProvider.get(), 
            brandConfigProvider.get()));
  }

  /**
   * Mirrors the constructor's parameters and their order, and adds no checks of its own beyond
   * those the constructor performs.
   */
  public static Factory<StandardizedRegistrationUseCase> create(
      MembersInjector<StandardizedRegistrationUseCase> standardizedRegistrationUseCaseMembersInjector, 
      Provider<Activity> activityProvider, 
      Provider<TasksExecutor> tasksExecutorProvider, 
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider, 
      Provider<BrandConfig> brandConfigProvider) {
    return new StandardizedRegistrationUseCase_Factory(
        standardizedRegistrationUseCaseMembersInjector, 
        activityProvider, 
        tasksExecutorProvider, 
        standardizedFlowConfigProvider, 
        brandConfigProvider);
  }
}
