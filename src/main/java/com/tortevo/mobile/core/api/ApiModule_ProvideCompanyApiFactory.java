/*
 * Yields CompanyApi by passing a CompanyClient from the provider through
 * ApiModule.provideCompanyApi, which returns it unchanged, then rejecting a null result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.CompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCompanyApiFactory implements Factory<CompanyApi> {
  private final ApiModule module;

  private final Provider<CompanyClient> clientProvider;

  public ApiModule_ProvideCompanyApiFactory(
      ApiModule module, Provider<CompanyClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public CompanyApi get() {
    // Because the module returns its argument, a null here means the CompanyClient provider
    // returned null. The NullPointerException thrown then cites the @Provides contract.
    return Preconditions.checkNotNull(
        module.provideCompanyApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyApi> create(
      ApiModule module, Provider<CompanyClient> clientProvider) {
    return new ApiModule_ProvideCompanyApiFactory(module, clientProvider);
  }
}
