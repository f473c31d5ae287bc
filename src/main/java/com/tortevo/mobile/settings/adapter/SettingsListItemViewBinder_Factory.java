/*
 * Dagger factory that builds a new SettingsListItemViewBinder on each get(). It passes in the
 * Context and ISettingsActionsListener currently supplied by the two providers. No members
 * injection follows construction.
 */
package com.tortevo.mobile.settings.adapter;

import android.content.Context;

import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsListItemViewBinder_Factory implements Factory<SettingsListItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsActionsListener> actionsListenerProvider;

  public SettingsListItemViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<ISettingsActionsListener> actionsListenerProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider fails only when
    // get() is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert actionsListenerProvider != null;
    this.actionsListenerProvider = actionsListenerProvider;
  }

  @Override
  public SettingsListItemViewBinder get() {
    // Both providers are asked again on every call, so each binder gets whatever those providers
    // return at that moment.
    return new SettingsListItemViewBinder(contextProvider.get(), actionsListenerProvider.get());
  }

  public static Factory<SettingsListItemViewBinder> create(
      Provider<Context> contextProvider,
      Provider<ISettingsActionsListener> actionsListenerProvider) {
    return new SettingsListItemViewBinder_Factory(contextProvider, actionsListenerProvider);
  }
}
