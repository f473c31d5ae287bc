/*
 * Dagger factory that creates a new ClubNewsClient on each get() call, using whatever credentials
 * the provider returns at that moment.
 */
package com.tortevo.mobile.club_news.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubNewsClient_Factory implements Factory<ClubNewsClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public ClubNewsClient_Factory(Provider<UserCredentials> credentialsProvider) {
    // This assert is skipped unless JVM assertions are enabled.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public ClubNewsClient get() {
    return new ClubNewsClient(credentialsProvider.get());
  }

  public static Factory<ClubNewsClient> create(Provider<UserCredentials> credentialsProvider) {
    return new ClubNewsClient_Factory(credentialsProvider);
  }
}
