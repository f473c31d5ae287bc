/*
 * Delivers GoalApi for injection. Each get() takes a GoalClient from the provider and routes it
 * through ApiModule.provideGoalApi. If the result is null, it throws a NullPointerException with
 * the @Provides message.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.goalcenter.client.GoalApi;
import com.tortevo.mobile.goalcenter.client.GoalClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGoalApiFactory implements Factory<GoalApi> {
  private final ApiModule module;

  private final Provider<GoalClient> clientProvider;

  public ApiModule_ProvideGoalApiFactory(ApiModule module, Provider<GoalClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public GoalApi get() {
    return Preconditions.checkNotNull(
        module.provideGoalApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but the return type hides the concrete class behind
   * Factory<GoalApi>.
   */
  public static Factory<GoalApi> create(ApiModule module, Provider<GoalClient> clientProvider) {
    return new ApiModule_ProvideGoalApiFactory(module, clientProvider);
  }
}
