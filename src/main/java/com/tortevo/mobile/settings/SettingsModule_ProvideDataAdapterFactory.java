/*
 * Produces the IDataAdapter<List<Feature>> binding. It takes a SettingsListAdapter from its
 * provider and passes it through SettingsModule.provideDataAdapter, which returns that adapter
 * unchanged.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.settings.adapter.SettingsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SettingsModule_ProvideDataAdapterFactory implements Factory<IDataAdapter<List<Feature>>> {
  private final SettingsModule module;

  private final Provider<SettingsListAdapter> adapterProvider;

  public SettingsModule_ProvideDataAdapterFactory(SettingsModule module,
      Provider<SettingsListAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<List<Feature>> get() {
    // Each get() asks adapterProvider again; if the module returned null, checkNotNull would throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDataAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<Feature>>> create(SettingsModule module,
      Provider<SettingsListAdapter> adapterProvider) {
    // Equivalent to the constructor, including its assert checks on both arguments.
    return new SettingsModule_ProvideDataAdapterFactory(module, adapterProvider);
  }
}
