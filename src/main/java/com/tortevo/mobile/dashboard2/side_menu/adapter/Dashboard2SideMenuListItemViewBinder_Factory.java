/*
 * Dagger factory for Dashboard2SideMenuListItemViewBinder: create keeps a context provider and an
 * actions listener provider. Each get call builds a new binder from their current values. Unlike
 * the adapter factories, it applies no members injection, since the binder gets everything through
 * its constructor.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import android.content.Context;

import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dashboard2SideMenuListItemViewBinder_Factory
    implements Factory<Dashboard2SideMenuListItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<IDashboard2SideMenuListActionsListener> listViewActionsListenerProvider;

  public Dashboard2SideMenuListItemViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<IDashboard2SideMenuListActionsListener> listViewActionsListenerProvider) {
    // Java asserts, active only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert listViewActionsListenerProvider != null;
    this.listViewActionsListenerProvider = listViewActionsListenerProvider;
  }

  @Override
  public Dashboard2SideMenuListItemViewBinder get() {
    // The argument order follows the constructor: context first, listener second.
    return new Dashboard2SideMenuListItemViewBinder(
        contextProvider.get(), listViewActionsListenerProvider.get());
  }

  public static Factory<Dashboard2SideMenuListItemViewBinder> create(
      Provider<Context> contextProvider,
      Provider<IDashboard2SideMenuListActionsListener> listViewActionsListenerProvider) {
    return new Dashboard2SideMenuListItemViewBinder_Factory(
        contextProvider, listViewActionsListenerProvider);
  }
}
