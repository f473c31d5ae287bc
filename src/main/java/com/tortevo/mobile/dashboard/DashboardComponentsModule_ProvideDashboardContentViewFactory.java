/*
 * Produces the DashboardContentView. Each get() takes an Android Context and a
 * DashboardContentAdapter from their providers and passes both to the module's
 * provideDashboardContentView. Because the adapter is requested during get(), all of the adapter's
 * own dependencies are resolved each time a view is requested.
 */
package com.tortevo.mobile.dashboard;

import android.content.Context;

import com.tortevo.mobile.dashboard.content.adapter.DashboardContentAdapter;
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ProvideDashboardContentViewFactory implements Factory<DashboardContentView> {
  private final DashboardComponentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DashboardContentAdapter> adapterProvider;

  /**
   * The three null checks are asserts and act only with assertions enabled.
   */
  public DashboardComponentsModule_ProvideDashboardContentViewFactory(DashboardComponentsModule module, Provider<Context> contextProvider, Provider<DashboardContentAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DashboardContentView get() {  
    // The Context is fetched before the adapter because arguments are evaluated left to right. A
    // null view from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDashboardContentView(contextProvider.get(), adapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<DashboardContentView> create(DashboardComponentsModule module, Provider<Context> contextProvider, Provider<DashboardContentAdapter> adapterProvider) {  
    return new DashboardComponentsModule_ProvideDashboardContentViewFactory(module, contextProvider, adapterProvider);
  }
}
