/*
 * Exposes a DashboardPresenter through the IDashboardTileActionsListener type. Each get() obtains
 * a presenter and returns what the module's provideDashboardActionListener produces from it.
 * Whether successive listeners share one presenter depends on how the injected provider is scoped,
 * not on this class.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ProvideDashboardActionListenerFactory implements Factory<IDashboardTileActionsListener> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardPresenter> dashboardContentPresenterProvider;

  /**
   * The arguments are checked only by assert, so with assertions off a null provider is not caught
   * until get().
   */
  public DashboardComponentsModule_ProvideDashboardActionListenerFactory(DashboardComponentsModule module, Provider<DashboardPresenter> dashboardContentPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardContentPresenterProvider != null;
    this.dashboardContentPresenterProvider = dashboardContentPresenterProvider;
  }

  @Override
  public IDashboardTileActionsListener get() {  
    // If the module returns null, NullPointerException is thrown with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideDashboardActionListener(dashboardContentPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardTileActionsListener> create(DashboardComponentsModule module, Provider<DashboardPresenter> dashboardContentPresenterProvider) {  
    return new DashboardComponentsModule_ProvideDashboardActionListenerFactory(module, dashboardContentPresenterProvider);
  }
}
