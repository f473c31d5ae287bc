/*
 * Produces an IPreference<LastCheckinTimeConfig> by passing a Preference<LastCheckinTimeConfig>
 * from its provider to DataModule.provideLastCheckinTimePreference. That input type matches what
 * DataModule_ProvideLastCheckinStorageFactory produces.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLastCheckinTimePreferenceFactory implements Factory<IPreference<LastCheckinTimeConfig>> {
  private final DataModule module;

  private final Provider<Preference<LastCheckinTimeConfig>> preferenceProvider;

  public DataModule_ProvideLastCheckinTimePreferenceFactory(DataModule module,
      Provider<Preference<LastCheckinTimeConfig>> preferenceProvider) {
    assert module != null;
    this.module = module;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IPreference<LastCheckinTimeConfig> get() {
    // The wrapped preference is fetched anew on each call, so whether callers share one instance
    // depends on the provider passed in. A null result throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideLastCheckinTimePreference(preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPreference<LastCheckinTimeConfig>> create(DataModule module,
      Provider<Preference<LastCheckinTimeConfig>> preferenceProvider) {
    return new DataModule_ProvideLastCheckinTimePreferenceFactory(module, preferenceProvider);
  }
}
