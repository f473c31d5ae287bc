/*
 * Dagger factory that builds a new CompanyTopicsClient on each get(). It reads UserCredentials
 * from the provider at that moment, not when the factory is created.
 */
package com.tortevo.mobile.gymInfo.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyTopicsClient_Factory implements Factory<CompanyTopicsClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public CompanyTopicsClient_Factory(Provider<UserCredentials> credentialsProvider) {
    // Java asserts only run when assertions are enabled, so otherwise a null provider passes this
    // check.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public CompanyTopicsClient get() {
    return new CompanyTopicsClient(credentialsProvider.get());
  }

  public static Factory<CompanyTopicsClient> create(Provider<UserCredentials> credentialsProvider) {
    return new CompanyTopicsClient_Factory(credentialsProvider);
  }
}
