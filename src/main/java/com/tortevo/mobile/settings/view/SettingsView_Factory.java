/*
 * Dagger factory that builds a SettingsView, then runs the members injector on the new instance
 * before returning it. Each get() asks both providers for their current values and constructs a
 * separate view, so constructor arguments are filled first and member injection second.
 */
package com.tortevo.mobile.settings.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsView_Factory implements Factory<SettingsView> {
  private final MembersInjector<SettingsView> settingsViewMembersInjector;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public SettingsView_Factory(
      MembersInjector<SettingsView> settingsViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These asserts only run when Java assertions are enabled, so a null argument can otherwise be
    // stored and fail later inside get().
    assert settingsViewMembersInjector != null;
    this.settingsViewMembersInjector = settingsViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public SettingsView get() {
    // Member injection is applied to the instance that was just constructed, so injected members
    // are set after the constructor has run.
    return MembersInjectors.injectMembers(
        settingsViewMembersInjector,
        new SettingsView(adapterProvider.get(), layoutManagerProvider.get()));
  }

  /**
   * Static entry point, same as calling the constructor directly.
   */
  public static Factory<SettingsView> create(
      MembersInjector<SettingsView> settingsViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new SettingsView_Factory(
        settingsViewMembersInjector, adapterProvider, layoutManagerProvider);
  }
}
