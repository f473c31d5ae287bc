/*
 * Dagger factory for SettingsListAdapter. Each get() takes a ViewBinder from the provider, passes
 * it to the adapter's constructor, and then runs the members injector on the new adapter before
 * returning it. The static create method wires the two inputs into a factory.
 */
package com.tortevo.mobile.settings.adapter;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsListAdapter_Factory implements Factory<SettingsListAdapter> {
  private final MembersInjector<SettingsListAdapter> settingsListAdapterMembersInjector;

  private final Provider<ViewBinder<SettingsListItemView, Feature>> viewBinderProvider;

  public SettingsListAdapter_Factory(
      MembersInjector<SettingsListAdapter> settingsListAdapterMembersInjector,
      Provider<ViewBinder<SettingsListItemView, Feature>> viewBinderProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null input is stored and
    // fails later inside get().
    assert settingsListAdapterMembersInjector != null;
    this.settingsListAdapterMembersInjector = settingsListAdapterMembersInjector;
    assert viewBinderProvider != null;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public SettingsListAdapter get() {
    // Field injection runs after construction, so injected members are not yet set while the
    // SettingsListAdapter constructor runs.
    return MembersInjectors.injectMembers(
        settingsListAdapterMembersInjector, new SettingsListAdapter(viewBinderProvider.get()));
  }

  public static Factory<SettingsListAdapter> create(
      MembersInjector<SettingsListAdapter> settingsListAdapterMembersInjector,
      Provider<ViewBinder<SettingsListItemView, Feature>> viewBinderProvider) {
    return new SettingsListAdapter_Factory(settingsListAdapterMembersInjector, viewBinderProvider);
  }
}
