/*
 * Builds SideMenuView instances for dependency injection. On each request it obtains a ListAdapter
 * from its provider, passes it to the constructor, and then runs member injection on the new view.
 */
package com.tortevo.mobile.dashboard.side_menu.view;

import android.widget.ListAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SideMenuView_Factory implements Factory<SideMenuView> {
  private final MembersInjector<SideMenuView> sideMenuViewMembersInjector;
  private final Provider<ListAdapter> adapterProvider;

  public SideMenuView_Factory(
      MembersInjector<SideMenuView> sideMenuViewMembersInjector,
      Provider<ListAdapter> adapterProvider) {
    assert sideMenuViewMembersInjector != null;
    this.sideMenuViewMembersInjector = sideMenuViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SideMenuView get() {
    // The adapter is fetched from the provider on every call, so whether two views share one
    // adapter depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        sideMenuViewMembersInjector, new SideMenuView(adapterProvider.get()));
  }

  public static Factory<SideMenuView> create(
      MembersInjector<SideMenuView> sideMenuViewMembersInjector,
      Provider<ListAdapter> adapterProvider) {
    return new SideMenuView_Factory(sideMenuViewMembersInjector, adapterProvider);
  }
}
