/*
 * Supplies ExerciserApi by feeding an ExerciserClient, resolved from this package, through
 * ApiModule.provideExerciserApi. A null result is turned into a NullPointerException.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.ExerciserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideExerciserApiFactory implements Factory<ExerciserApi> {
  private final ApiModule module;

  private final Provider<ExerciserClient> clientProvider;

  public ApiModule_ProvideExerciserApiFactory(
      ApiModule module, Provider<ExerciserClient> clientProvider) {
    // Both asserts are skipped unless assertions are enabled with -ea, so in normal runs they
    // state a precondition rather than enforce it.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ExerciserApi get() {
    return Preconditions.checkNotNull(
        module.provideExerciserApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciserApi> create(
      ApiModule module, Provider<ExerciserClient> clientProvider) {
    return new ApiModule_ProvideExerciserApiFactory(module, clientProvider);
  }
}
