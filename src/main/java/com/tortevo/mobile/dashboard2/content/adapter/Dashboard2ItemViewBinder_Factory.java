/*
 * Dagger factory for Dashboard2ItemViewBinder. It keeps one Provider per constructor argument. On
 * each get() it asks every provider for a value and passes the values, in constructor order, to a
 * new binder. Unlike the other two factories here, it applies no members injector. create() is a
 * static wrapper around the constructor.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.content.Context;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dashboard2ItemViewBinder_Factory implements Factory<Dashboard2ItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<IDashboardTileActionsListener> dashboardActionListenerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<StatsRendererFactory> rendererFactoryProvider;

  public Dashboard2ItemViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    // These asserts guard only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dashboardActionListenerProvider != null;
    this.dashboardActionListenerProvider = dashboardActionListenerProvider;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert rendererFactoryProvider != null;
    this.rendererFactoryProvider = rendererFactoryProvider;
  }

  @Override
  public Dashboard2ItemViewBinder get() {
    // The argument order must match the binder constructor: context, action listener, static
    // config, renderer factory. Every call creates a new binder, and whether the dependencies are
    // shared depends on the providers.
    return new Dashboard2ItemViewBinder(
        contextProvider.get(),
        dashboardActionListenerProvider.get(),
        staticConfigProvider.get(),
        rendererFactoryProvider.get());
  }

  public static Factory<Dashboard2ItemViewBinder> create(
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    return new Dashboard2ItemViewBinder_Factory(
        contextProvider, dashboardActionListenerProvider, staticConfigProvider, rendererFactoryProvider);
  }
}
