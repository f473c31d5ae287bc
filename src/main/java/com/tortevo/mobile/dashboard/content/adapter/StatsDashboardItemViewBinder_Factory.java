/*
 * Builds StatsDashboardItemViewBinder instances for Dagger's object graph. Each get() call takes a
 * fresh value from each of its four providers and passes them to the binder's constructor. It then
 * hands the new object to the members injector, so field or method injection runs after
 * construction, and returns the injected object. The providers and injector are fixed at
 * construction and shared by every get() call, and create is a static shortcut to the constructor.
 */
package com.tortevo.mobile.dashboard.content.adapter;

import android.content.Context;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatsDashboardItemViewBinder_Factory implements Factory<StatsDashboardItemViewBinder> {
  /**
   * Runs the binder's member injection on each new instance, which it receives only after the
   * constructor has completed.
   */
  private final MembersInjector<StatsDashboardItemViewBinder> statsDashboardItemViewBinderMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<IDashboardTileActionsListener> dashboardActionListenerProvider;
  private final Provider<IStaticConfig> staticConfigProvider;
  private final Provider<StatsRendererFactory> rendererFactoryProvider;
  public StatsDashboardItemViewBinder_Factory(
      MembersInjector<StatsDashboardItemViewBinder> statsDashboardItemViewBinderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    assert statsDashboardItemViewBinderMembersInjector != null;
    this.statsDashboardItemViewBinderMembersInjector = statsDashboardItemViewBinderMembersInjector;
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
  public StatsDashboardItemViewBinder get() {
    // No caching happens here: two get() calls yield two binders, each built from whatever its
    // providers return at that moment, so any sharing depends on the providers passed in.
    return MembersInjectors.injectMembers(
        statsDashboardItemViewBinderMembersInjector,
        new StatsDashboardItemViewBinder(
            contextProvider.get(),
            dashboardActionListenerProvider.get(),
            staticConfigProvider.get(),
            rendererFactoryProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, typed as the Factory interface.
   */
  public static Factory<StatsDashboardItemViewBinder> create(
      MembersInjector<StatsDashboardItemViewBinder> statsDashboardItemViewBinderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    return new StatsDashboardItemViewBinder_Factory(
        statsDashboardItemViewBinderMembersInjector, contextProvider, dashboardActionListenerProvider, staticConfigProvider, rendererFactoryProvider);
  }
}
