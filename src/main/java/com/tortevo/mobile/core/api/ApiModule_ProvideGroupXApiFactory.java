/*
 * Supplies a GroupXApi on demand by taking a GroupXClient from its provider and passing it to
 * ApiModule.provideGroupXApi. A null result is never handed out.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.client.GroupXClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGroupXApiFactory implements Factory<GroupXApi> {
  /**
   * The module whose provideGroupXApi method builds the API. The same instance is used for every
   * get().
   */
  private final ApiModule module;

  private final Provider<GroupXClient> clientProvider;

  public ApiModule_ProvideGroupXApiFactory(ApiModule module, Provider<GroupXClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public GroupXApi get() {
    // A client is requested from the provider on each call. If the module returns null,
    // Preconditions throws NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideGroupXApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupXApi> create(ApiModule module, Provider<GroupXClient> clientProvider) {
    return new ApiModule_ProvideGroupXApiFactory(module, clientProvider);
  }
}
