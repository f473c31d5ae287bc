/*
 * Supplies GroupXClient instances for Dagger injection. Each get() builds a new client from
 * whatever the credentials provider returns at that moment, so clients made at different times may
 * hold different credentials.
 */
package com.tortevo.mobile.groupx.client;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupXClient_Factory implements Factory<GroupXClient> {
  private final Provider<UserCredentials> credentialsProvider;

  public GroupXClient_Factory(Provider<UserCredentials> credentialsProvider) {
      assert credentialsProvider != null;
      this.credentialsProvider = credentialsProvider;
  }

    @Override
  public GroupXClient get() {
    return new GroupXClient(credentialsProvider.get());
  }

  public static Factory<GroupXClient> create(Provider<UserCredentials> credentialsProvider) {
    return new GroupXClient_Factory(credentialsProvider);
  }
}
