/*
 * Dagger factory that creates a new SocialClient on every get() call, using whatever credentials
 * the provider returns at that moment, which may be null.
 */
package com.tortevo.mobile.social.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialClient_Factory implements Factory<SocialClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public SocialClient_Factory(Provider<UserCredentials> credentialsProvider) {
    // Checked only when Java assertions are enabled.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public SocialClient get() {
    return new SocialClient(credentialsProvider.get());
  }

  public static Factory<SocialClient> create(Provider<UserCredentials> credentialsProvider) {
    return new SocialClient_Factory(credentialsProvider);
  }
}
