/*
 * Builds a ScheduleApi by passing a ScheduleClient from its provider to
 * ApiModule.provideScheduleApi, and never returns null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.client.ScheduleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideScheduleApiFactory implements Factory<ScheduleApi> {
  private final ApiModule module;

  /**
   * Consulted on every get(), so client reuse is decided by this provider, not by the factory.
   */
  private final Provider<ScheduleClient> clientProvider;

  public ApiModule_ProvideScheduleApiFactory(
      ApiModule module, Provider<ScheduleClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ScheduleApi get() {
    // The module's return value is checked for null. Null raises NullPointerException with the
    // message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideScheduleApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleApi> create(
      ApiModule module, Provider<ScheduleClient> clientProvider) {
    return new ApiModule_ProvideScheduleApiFactory(module, clientProvider);
  }
}
