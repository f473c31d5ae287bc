package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_ProvideSideMenuActionsListenerFactory
    implements Factory<IDashboard2SideMenuListActionsListener> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2Presenter> presenterProvider;

  public Dashboard2ComponentsModule_ProvideSideMenuActionsListenerFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2Presenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IDashboard2SideMenuListActionsListener get() {
    return Preconditions.checkNotNull(
        module.provideSideMenuActionsListener(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboard2SideMenuListActionsListener> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2Presenter> presenterProvider) {
    return new Dashboard2ComponentsModule_ProvideSideMenuActionsListenerFactory(
        module, presenterProvider);
  }

  /**
   * Proxies {@link Dashboard2ComponentsModule#provideSideMenuActionsListener(Dashboard2Presenter)}.
   */
  public static IDashboard2SideMenuListActionsListener proxyProvideSideMenuActionsListener(
      Dashboard2ComponentsModule instance, Dashboard2Presenter presenter) {
    return instance.provideSideMenuActionsListener(presenter);
  }
}
