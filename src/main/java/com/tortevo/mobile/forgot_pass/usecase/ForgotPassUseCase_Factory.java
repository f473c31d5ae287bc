/*
 * Dagger factory that creates a new ForgotPassUseCase on every get() call. It holds one Provider
 * for each constructor argument and asks each one for a value in constructor order, so any caching
 * or scoping is decided by the providers, not here. create() is a static shortcut for the
 * constructor.
 */
package com.tortevo.mobile.forgot_pass.usecase;

import android.app.Activity;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassUseCase_Factory implements Factory<ForgotPassUseCase> {
  /**
   * The value from this provider is unboxed into the int constructor parameter, so a null value
   * throws NullPointerException inside get().
   */
  private final Provider<Integer> typeProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<ForgotPassUseCase.Params> paramsProvider;

  public ForgotPassUseCase_Factory(
      Provider<Integer> typeProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<Activity> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ForgotPassUseCase.Params> paramsProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and only fails later, when get() calls it.
    assert typeProvider != null;
    this.typeProvider = typeProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ForgotPassUseCase get() {
    // Each call builds a fresh ForgotPassUseCase, and nothing is cached between calls.
    return new ForgotPassUseCase(
        typeProvider.get(),
        tasksExecutorProvider.get(),
        contextProvider.get(),
        brandConfigProvider.get(),
        paramsProvider.get());
  }

  public static Factory<ForgotPassUseCase> create(
      Provider<Integer> typeProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<Activity> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ForgotPassUseCase.Params> paramsProvider) {
    return new ForgotPassUseCase_Factory(
        typeProvider,
        tasksExecutorProvider,
        contextProvider,
        brandConfigProvider,
        paramsProvider);
  }
}
