/*
 * Adapts the module's content binding to Factory<IDataAdapter<List<FeatureWithStats>>>. Each get
 * resolves a DashboardContentAdapter and returns it through contentDataAdapter, unchanged. When
 * that adapter is scope-bound, this is the same instance shown by the dashboard content view. So a
 * feature list delivered here updates the grid.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.content.adapter.DashboardContentAdapter;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DashboardComponentsModule_ContentDataAdapterFactory  implements Factory<IDataAdapter<List<FeatureWithStats>>> {
  private final DashboardComponentsModule module;
  private final Provider<DashboardContentAdapter> adapterProvider;

  public DashboardComponentsModule_ContentDataAdapterFactory(DashboardComponentsModule module, Provider<DashboardContentAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override 
  public IDataAdapter<List<FeatureWithStats>> get() {  
    // A null result raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.contentDataAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<FeatureWithStats>>> create(DashboardComponentsModule module, Provider<DashboardContentAdapter> adapterProvider) {  
    return new DashboardComponentsModule_ContentDataAdapterFactory(module, adapterProvider);
  }
}
