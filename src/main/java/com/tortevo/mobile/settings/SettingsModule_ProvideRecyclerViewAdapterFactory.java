/*
 * Produces the raw RecyclerView.Adapter binding. It takes a SettingsListAdapter from its provider
 * and returns it through SettingsModule.provideRecyclerViewAdapter, so the list's adapter is the
 * same class that serves as the feature data adapter.
 */
package com.tortevo.mobile.settings;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.settings.adapter.SettingsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideRecyclerViewAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final SettingsModule module;

  private final Provider<SettingsListAdapter> settingsListAdapterProvider;

  public SettingsModule_ProvideRecyclerViewAdapterFactory(SettingsModule module,
      Provider<SettingsListAdapter> settingsListAdapterProvider) {
    assert module != null;
    this.module = module;
    assert settingsListAdapterProvider != null;
    this.settingsListAdapterProvider = settingsListAdapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Asks the provider anew on each call; a null result from the module is turned into
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideRecyclerViewAdapter(settingsListAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(SettingsModule module,
      Provider<SettingsListAdapter> settingsListAdapterProvider) {
    // Same as the constructor, with its assert checks on module and provider.
    return new SettingsModule_ProvideRecyclerViewAdapterFactory(module, settingsListAdapterProvider);
  }
}
