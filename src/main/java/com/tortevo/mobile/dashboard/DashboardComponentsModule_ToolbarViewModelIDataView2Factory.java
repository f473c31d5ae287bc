/*
 * Exposes a DashboardToolbarView as IDataView2<DashboardToolbarViewModel> through the module's
 * toolbarViewModelIDataView2 method, so consumers depend on the view interface rather than the
 * concrete view.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ToolbarViewModelIDataView2Factory implements Factory<IDataView2<DashboardToolbarViewModel>> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardToolbarView> viewProvider;

  /**
   * The null checks are asserts and act only with assertions enabled.
   */
  public DashboardComponentsModule_ToolbarViewModelIDataView2Factory(DashboardComponentsModule module, Provider<DashboardToolbarView> viewProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IDataView2<DashboardToolbarViewModel> get() {  
    // The view provider and the module are consulted on every get(). A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.toolbarViewModelIDataView2(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataView2<DashboardToolbarViewModel>> create(DashboardComponentsModule module, Provider<DashboardToolbarView> viewProvider) {  
    return new DashboardComponentsModule_ToolbarViewModelIDataView2Factory(module, viewProvider);
  }
}
