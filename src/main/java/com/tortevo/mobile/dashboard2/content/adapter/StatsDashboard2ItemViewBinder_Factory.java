/*
 * Dagger factory for StatsDashboard2ItemViewBinder. get() pulls one value from each of the four
 * providers, passes them in constructor order to a new binder, then hands that instance to the
 * members injector and returns the result. create() builds the factory exactly as the constructor
 * does.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.content.Context;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StatsDashboard2ItemViewBinder_Factory
    implements Factory<StatsDashboard2ItemViewBinder> {
  /**
   * The members injector runs after construction, so any fields it fills are still unset while the
   * constructor and the superclass constructor run.
   */
  private final MembersInjector<StatsDashboard2ItemViewBinder>
      statsDashboard2ItemViewBinderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<IDashboardTileActionsListener> dashboardActionListenerProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<StatsRendererFactory> rendererFactoryProvider;

  public StatsDashboard2ItemViewBinder_Factory(
      MembersInjector<StatsDashboard2ItemViewBinder>
          statsDashboard2ItemViewBinderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    // These checks only fire when Java assertions are enabled. Otherwise a null argument is stored
    // and fails on the first get().
    assert statsDashboard2ItemViewBinderMembersInjector != null;
    this.statsDashboard2ItemViewBinderMembersInjector =
        statsDashboard2ItemViewBinderMembersInjector;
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
  public StatsDashboard2ItemViewBinder get() {
    // Each call builds a new binder, so every adapter using this factory gets its own instance.
    // The providers decide whether the context, listener, config and renderer factory are shared.
    return MembersInjectors.injectMembers(
        statsDashboard2ItemViewBinderMembersInjector,
        new StatsDashboard2ItemViewBinder(
            contextProvider.get(),
            dashboardActionListenerProvider.get(),
            staticConfigProvider.get(),
            rendererFactoryProvider.get()));
  }

  /**
   * This static create takes the same five arguments, in the same order, as the constructor.
   */
  public static Factory<StatsDashboard2ItemViewBinder> create(
      MembersInjector<StatsDashboard2ItemViewBinder>
          statsDashboard2ItemViewBinderMembersInjector,
      Provider<Context> contextProvider,
      Provider<IDashboardTileActionsListener> dashboardActionListenerProvider,
      Provider<IStaticConfig> staticConfigProvider,
      Provider<StatsRendererFactory> rendererFactoryProvider) {
    return new StatsDashboard2ItemViewBinder_Factory(
        statsDashboard2ItemViewBinderMembersInjector,
        contextProvider,
        dashboardActionListenerProvider,
        staticConfigProvider,
        rendererFactoryProvider);
  }
}
