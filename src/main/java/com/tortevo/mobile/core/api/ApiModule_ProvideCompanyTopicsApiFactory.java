/*
 * Builds CompanyTopicsApi for injection. get() takes a CompanyTopicsClient from the provider, runs
 * it through ApiModule.provideCompanyTopicsApi, and throws a NullPointerException if the result is
 * null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCompanyTopicsApiFactory
    implements Factory<CompanyTopicsApi> {
  private final ApiModule module;

  private final Provider<CompanyTopicsClient> clientProvider;

  public ApiModule_ProvideCompanyTopicsApiFactory(
      ApiModule module, Provider<CompanyTopicsClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public CompanyTopicsApi get() {
    return Preconditions.checkNotNull(
        module.provideCompanyTopicsApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, so a caller that wants one shared factory has to keep the
   * result.
   */
  public static Factory<CompanyTopicsApi> create(
      ApiModule module, Provider<CompanyTopicsClient> clientProvider) {
    return new ApiModule_ProvideCompanyTopicsApiFactory(module, clientProvider);
  }
}
