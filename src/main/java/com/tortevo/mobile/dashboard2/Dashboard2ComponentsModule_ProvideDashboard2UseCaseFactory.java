package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_ProvideDashboard2UseCaseFactory
    implements Factory<IDashboard2UseCase<DashboardData>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2UseCase> useCaseProvider;

  public Dashboard2ComponentsModule_ProvideDashboard2UseCaseFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2UseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IDashboard2UseCase<DashboardData> get() {
    return Preconditions.checkNotNull(
        module.provideDashboard2UseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboard2UseCase<DashboardData>> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2UseCase> useCaseProvider) {
    return new Dashboard2ComponentsModule_ProvideDashboard2UseCaseFactory(module, useCaseProvider);
  }

  /** Proxies {@link Dashboard2ComponentsModule#provideDashboard2UseCase(Dashboard2UseCase)}. */
  public static IDashboard2UseCase<DashboardData> proxyProvideDashboard2UseCase(
      Dashboard2ComponentsModule instance, Dashboard2UseCase useCase) {
    return instance.provideDashboard2UseCase(useCase);
  }
}
