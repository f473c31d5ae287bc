package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListItemViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_SideMenuListItemViewBinderFactory
    implements Factory<ViewBinder<Dashboard2SideMenuListItemView, Feature>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2SideMenuListItemViewBinder> viewBinderProvider;

  public Dashboard2ComponentsModule_SideMenuListItemViewBinderFactory(
      Dashboard2ComponentsModule module,
      Provider<Dashboard2SideMenuListItemViewBinder> viewBinderProvider) {
    assert module != null;
    this.module = module;
    assert viewBinderProvider != null;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public ViewBinder<Dashboard2SideMenuListItemView, Feature> get() {
    return Preconditions.checkNotNull(
        module.sideMenuListItemViewBinder(viewBinderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewBinder<Dashboard2SideMenuListItemView, Feature>> create(
      Dashboard2ComponentsModule module,
      Provider<Dashboard2SideMenuListItemViewBinder> viewBinderProvider) {
    return new Dashboard2ComponentsModule_SideMenuListItemViewBinderFactory(
        module, viewBinderProvider);
  }

  /**
   * Proxies {@link
   * Dashboard2ComponentsModule#sideMenuListItemViewBinder(Dashboard2SideMenuListItemViewBinder)}.
   */
  public static ViewBinder<Dashboard2SideMenuListItemView, Feature> proxySideMenuListItemViewBinder(
      Dashboard2ComponentsModule instance, Dashboard2SideMenuListItemViewBinder viewBinder) {
    return instance.sideMenuListItemViewBinder(viewBinder);
  }
}
