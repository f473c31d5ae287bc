/*
 * Supplies a WorkoutApi by giving a WorkoutClient from its provider to
 * ApiModule.provideWorkoutApi, rejecting a null result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.client.WorkoutClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWorkoutApiFactory implements Factory<WorkoutApi> {
  private final ApiModule module;

  /**
   * Asked for a client on every get(), so whether instances are shared is up to the provider.
   */
  private final Provider<WorkoutClient> clientProvider;

  public ApiModule_ProvideWorkoutApiFactory(
      ApiModule module, Provider<WorkoutClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public WorkoutApi get() {
    // Returns the module's API unchanged unless it is null. In that case NullPointerException with
    // the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideWorkoutApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the module and provider in a new factory each time.
   */
  public static Factory<WorkoutApi> create(
      ApiModule module, Provider<WorkoutClient> clientProvider) {
    return new ApiModule_ProvideWorkoutApiFactory(module, clientProvider);
  }
}
