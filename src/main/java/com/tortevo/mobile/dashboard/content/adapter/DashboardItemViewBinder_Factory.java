/*
 * Builds DashboardItemViewBinder instances for Dagger from four providers: context, tile actions
 * listener, static config and stats renderer factory. The constructor stores the providers. get
 * asks each provider again and constructs a new binder, and create is a static shortcut to the
 * constructor.
 */
package com.tortevo.mobile.dashboard.content.adapter;

import android.content.Context;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardItemViewBinder_Factory implements Factory<DashboardItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<IDashboardTileActionsListener> dashboardActionListenerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<StatsRendererFactory> rendererFactoryProvider;

  public DashboardItemViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    // Checked only when JVM assertions are enabled; without them a null provider surfaces as an
    // exception on the first get.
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
  public DashboardItemViewBinder get() {
    // Nothing is cached: every call gives a new binder, with arguments in the same order as the
    // binder's constructor.
    return new DashboardItemViewBinder(
        contextProvider.get(),
        dashboardActionListenerProvider.get(),
        staticConfigProvider.get(),
        rendererFactoryProvider.get());
  }

  public static Factory<DashboardItemViewBinder> create(
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    return new DashboardItemViewBinder_Factory(
        contextProvider, dashboardActionListenerProvider, staticConfigProvider, rendererFactoryProvider);
  }
}
