/*
 * Supplies GuestLoginClient instances for Dagger. Each get() builds a new client, runs the members
 * injector on it and returns it.
 */
package com.tortevo.mobile.guest_mode.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuestLoginClient_Factory implements Factory<GuestLoginClient> {
  private final MembersInjector<GuestLoginClient> guestLoginClientMembersInjector;

  public GuestLoginClient_Factory(MembersInjector<GuestLoginClient> guestLoginClientMembersInjector) {  
    // The null check runs only when JVM assertions are enabled.
    assert guestLoginClientMembersInjector != null;
    this.guestLoginClientMembersInjector = guestLoginClientMembersInjector;
  }

  @Override
  public GuestLoginClient get() {  
    // No instance is cached, so every call returns a freshly injected client.
    return MembersInjectors.injectMembers(guestLoginClientMembersInjector, new GuestLoginClient());
  }

  public static Factory<GuestLoginClient> create(MembersInjector<GuestLoginClient> guestLoginClientMembersInjector) {  
    return new GuestLoginClient_Factory(guestLoginClientMembersInjector);
  }
}
