/*
 * Dagger factory that builds a new SetupGuestPassClubConfigConverter on every get() call, taking a
 * Context from the injected provider each time; create() wraps a given provider in this factory.
 */
package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupGuestPassClubConfigConverter_Factory implements Factory<SetupGuestPassClubConfigConverter> {
  private final Provider<Context> contextProvider;

  public SetupGuestPassClubConfigConverter_Factory(
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetupGuestPassClubConfigConverter get() {
    return new SetupGuestPassClubConfigConverter(
        contextProvider.get());
  }

  public static Factory<SetupGuestPassClubConfigConverter> create(
      Provider<Context> contextProvider) {
    return new SetupGuestPassClubConfigConverter_Factory(contextProvider);
  }
}
