/*
 * Supplies FavoriteCompanyClient instances to the dependency-injection graph, creating a new
 * client on each get() from whatever the credentials provider returns, which may be null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteCompanyClient_Factory implements Factory<FavoriteCompanyClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public FavoriteCompanyClient_Factory(Provider<UserCredentials> credentialsProvider) {
    // Checked only when assertions are enabled.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public FavoriteCompanyClient get() {
    return new FavoriteCompanyClient(credentialsProvider.get());
  }

  public static Factory<FavoriteCompanyClient> create(
      Provider<UserCredentials> credentialsProvider) {
    return new FavoriteCompanyClient_Factory(credentialsProvider);
  }
}
