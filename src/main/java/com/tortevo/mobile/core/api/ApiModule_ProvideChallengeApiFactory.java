/*
 * Wraps ApiModule.provideChallengeApi as a Factory<ChallengeApi>. The module and a
 * Provider<ChallengeClient> are fixed at construction, and each get() fetches a client and
 * converts it through the module.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.client.ChallengeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideChallengeApiFactory implements Factory<ChallengeApi> {
  private final ApiModule module;

  private final Provider<ChallengeClient> clientProvider;

  public ApiModule_ProvideChallengeApiFactory(
      ApiModule module, Provider<ChallengeClient> clientProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored and fails later inside get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChallengeApi get() {
    return Preconditions.checkNotNull(
        module.provideChallengeApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChallengeApi> create(
      ApiModule module, Provider<ChallengeClient> clientProvider) {
    return new ApiModule_ProvideChallengeApiFactory(module, clientProvider);
  }
}
