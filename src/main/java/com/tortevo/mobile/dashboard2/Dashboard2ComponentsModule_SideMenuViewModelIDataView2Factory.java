package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuView;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_SideMenuViewModelIDataView2Factory
    implements Factory<IDataView2<SideMenuViewModel>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2SideMenuView> viewProvider;

  public Dashboard2ComponentsModule_SideMenuViewModelIDataView2Factory(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuView> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IDataView2<SideMenuViewModel> get() {
    return Preconditions.checkNotNull(
        module.sideMenuViewModelIDataView2(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataView2<SideMenuViewModel>> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuView> viewProvider) {
    return new Dashboard2ComponentsModule_SideMenuViewModelIDataView2Factory(module, viewProvider);
  }

  /**
   * Proxies {@link Dashboard2ComponentsModule#sideMenuViewModelIDataView2(Dashboard2SideMenuView)}.
   */
  public static IDataView2<SideMenuViewModel> proxySideMenuViewModelIDataView2(
      Dashboard2ComponentsModule instance, Dashboard2SideMenuView view) {
    return instance.sideMenuViewModelIDataView2(view);
  }
}
