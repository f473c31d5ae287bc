/*
 * Supplies SignUpErrorViewPlugin instances through Dagger's Factory interface. Each get() call
 * builds a new plugin around whatever Activity the provider returns at that moment, so nothing is
 * cached here.
 */
package com.tortevo.mobile.register.view;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpErrorViewPlugin_Factory implements Factory<SignUpErrorViewPlugin> {
  private final Provider<Activity> contextProvider;

  public SignUpErrorViewPlugin_Factory(Provider<Activity> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpErrorViewPlugin get() {
    return new SignUpErrorViewPlugin(contextProvider.get());
  }

  public static Factory<SignUpErrorViewPlugin> create(Provider<Activity> contextProvider) {
    return new SignUpErrorViewPlugin_Factory(contextProvider);
  }
}
