/*
 * Builds the DashboardContentAdapter for Dagger from three inputs: the static config, the item
 * view binder and the stats item view binder. They are passed in that order to the module's
 * provideAdapter method. Each get() resolves all three providers again, and the module instance is
 * shared with anything else that holds it.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.dashboard.content.adapter.DashboardContentAdapter;
import com.tortevo.mobile.dashboard.content.adapter.DashboardItemViewBinder;
import com.tortevo.mobile.dashboard.content.adapter.StatsDashboardItemViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ProvideAdapterFactory implements Factory<DashboardContentAdapter> {
  private final DashboardComponentsModule module;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<DashboardItemViewBinder> dashboardItemViewBinderProvider;

  private final Provider<StatsDashboardItemViewBinder> statsDashboardItemViewBinderProvider;

  /**
   * The constructor only stores references. The null checks are asserts, so they act only with
   * assertions enabled; otherwise a null provider surfaces as a NullPointerException on the first
   * get().
   */
  public DashboardComponentsModule_ProvideAdapterFactory(DashboardComponentsModule module, Provider<IStaticConfig> staticConfigProvider, Provider<DashboardItemViewBinder> dashboardItemViewBinderProvider, Provider<StatsDashboardItemViewBinder> statsDashboardItemViewBinderProvider) {  
    assert module != null;
    this.module = module;
    assert staticConfigProvider != null;
    this.staticConfigProvider = staticConfigProvider;
    assert dashboardItemViewBinderProvider != null;
    this.dashboardItemViewBinderProvider = dashboardItemViewBinderProvider;
    assert statsDashboardItemViewBinderProvider != null;
    this.statsDashboardItemViewBinderProvider = statsDashboardItemViewBinderProvider;
  }

  @Override
  public DashboardContentAdapter get() {  
    // Java evaluates arguments left to right, so the static config is obtained before either
    // binder, and the item binder before the stats binder. If provideAdapter returns null,
    // NullPointerException is thrown with the message below rather than handing null to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideAdapter(staticConfigProvider.get(), dashboardItemViewBinderProvider.get(), statsDashboardItemViewBinderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, with the same assertion-only null checks.
   */
  public static Factory<DashboardContentAdapter> create(DashboardComponentsModule module, Provider<IStaticConfig> staticConfigProvider, Provider<DashboardItemViewBinder> dashboardItemViewBinderProvider, Provider<StatsDashboardItemViewBinder> statsDashboardItemViewBinderProvider) {  
    return new DashboardComponentsModule_ProvideAdapterFactory(module, staticConfigProvider, dashboardItemViewBinderProvider, statsDashboardItemViewBinderProvider);
  }
}
