/*
 * Supplies ClubComClient instances for dependency injection, building each one from the
 * application obtained through the provider.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.TortevoApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubComClient_Factory implements Factory<ClubComClient> {
  private final Provider<TortevoApplication> applicationProvider;

  public ClubComClient_Factory(Provider<TortevoApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClubComClient get() {    
    // A new client is built on every call, so each call reruns the constructor and resets the
    // shared static API key and base URL.
    return new ClubComClient(applicationProvider.get());
  }

  public static Factory<ClubComClient> create(Provider<TortevoApplication> applicationProvider) {    
    return new ClubComClient_Factory(applicationProvider);
  }
}
