/*
 * Presents the concrete DashboardUseCase as IDashboardUseCase<DashboardData>. Each get() pulls a
 * DashboardUseCase from its provider and returns whatever the module's provideDashboard2UseCase
 * makes of it.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_ProvideDashboard2UseCaseFactory implements Factory<IDashboardUseCase<DashboardData>> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardUseCase> dashboard2UseCaseProvider;

  /**
   * The null checks on the module and the provider are asserts and run only with assertions
   * enabled.
   */
  public DashboardComponentsModule_ProvideDashboard2UseCaseFactory(DashboardComponentsModule module, Provider<DashboardUseCase> dashboard2UseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert dashboard2UseCaseProvider != null;
    this.dashboard2UseCaseProvider = dashboard2UseCaseProvider;
  }

  @Override
  public IDashboardUseCase<DashboardData> get() {  
    // There is no caching here, so each call goes to the provider and the module again. A null
    // from the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDashboard2UseCase(dashboard2UseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardUseCase<DashboardData>> create(DashboardComponentsModule module, Provider<DashboardUseCase> dashboard2UseCaseProvider) {  
    return new DashboardComponentsModule_ProvideDashboard2UseCaseFactory(module, dashboard2UseCaseProvider);
  }
}
