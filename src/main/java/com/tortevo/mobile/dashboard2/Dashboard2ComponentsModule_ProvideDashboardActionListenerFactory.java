package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_ProvideDashboardActionListenerFactory
    implements Factory<IDashboardTileActionsListener> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2Presenter> presenterProvider;

  public Dashboard2ComponentsModule_ProvideDashboardActionListenerFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2Presenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDashboardTileActionsListener get() {
    return Preconditions.checkNotNull(
        module.provideDashboardActionListener(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardTileActionsListener> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2Presenter> presenterProvider) {
    return new Dashboard2ComponentsModule_ProvideDashboardActionListenerFactory(
        module, presenterProvider);
  }

  /**
   * Proxies {@link Dashboard2ComponentsModule#provideDashboardActionListener(Dashboard2Presenter)}.
   */
  public static IDashboardTileActionsListener proxyProvideDashboardActionListener(
      Dashboard2ComponentsModule instance, Dashboard2Presenter presenter) {
    return instance.provideDashboardActionListener(presenter);
  }
}
