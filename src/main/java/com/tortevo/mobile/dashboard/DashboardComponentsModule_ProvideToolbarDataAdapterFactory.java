/*
 * Supplies the toolbar's IDataAdapter<DashboardToolbarData>. Each get() obtains a
 * DashboardToolbarDataAdapter and returns the result of the module's provideToolbarDataAdapter for
 * it, so callers deal only with the interface type.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.adapter.DashboardToolbarDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ProvideToolbarDataAdapterFactory implements Factory<IDataAdapter<DashboardToolbarData>> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardToolbarDataAdapter> adapterProvider;

  /**
   * Null arguments are rejected only by assert, so they go unnoticed here when assertions are
   * disabled.
   */
  public DashboardComponentsModule_ProvideToolbarDataAdapterFactory(DashboardComponentsModule module, Provider<DashboardToolbarDataAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<DashboardToolbarData> get() {  
    // Both the provider and the module are called again on every get(). A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideToolbarDataAdapter(adapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<DashboardToolbarData>> create(DashboardComponentsModule module, Provider<DashboardToolbarDataAdapter> adapterProvider) {  
    return new DashboardComponentsModule_ProvideToolbarDataAdapterFactory(module, adapterProvider);
  }
}
