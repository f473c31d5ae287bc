/*
 * Adapts the module's stats binding to Factory<IDashboardStatsUseCase>. Each get resolves the
 * application from the provider and asks the module for a use case. The module builds a new
 * DashboardStatsUseCase every time, so each call returns a separate object.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvideDashboardStatsUseCaseFactory  implements Factory<IDashboardStatsUseCase> {
  private final DashboardAuthorizationModule module;
  private final Provider<TortevoApplication> applicationProvider;

  public DashboardAuthorizationModule_ProvideDashboardStatsUseCaseFactory(DashboardAuthorizationModule module, Provider<TortevoApplication> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public IDashboardStatsUseCase get() {  
    // The module creates the use case with new, so the null check only guards against a changed
    // module method.
    return Preconditions.checkNotNull(module.provideDashboardStatsUseCase(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardStatsUseCase> create(DashboardAuthorizationModule module, Provider<TortevoApplication> applicationProvider) {  
    return new DashboardAuthorizationModule_ProvideDashboardStatsUseCaseFactory(module, applicationProvider);
  }
}
