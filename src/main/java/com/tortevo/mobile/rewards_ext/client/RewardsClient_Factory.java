/*
 * Supplies RewardsClient instances for dependency injection. Each get() builds a new client with
 * credentials taken from the provider at that moment, so later credential changes reach newly made
 * clients.
 */
package com.tortevo.mobile.rewards_ext.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsClient_Factory implements Factory<RewardsClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public RewardsClient_Factory(Provider<UserCredentials> credentialsProvider) {
    // This check runs only when Java assertions are enabled.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public RewardsClient get() {
    return new RewardsClient(credentialsProvider.get());
  }

  public static Factory<RewardsClient> create(Provider<UserCredentials> credentialsProvider) {
    return new RewardsClient_Factory(credentialsProvider);
  }
}
