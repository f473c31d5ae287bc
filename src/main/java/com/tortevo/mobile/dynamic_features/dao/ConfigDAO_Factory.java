/*
 * A Dagger factory for ConfigDAO. It builds the DAO through its two-argument constructor from the
 * context and feature-preference providers, then applies the members injector to the new instance.
 */
package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigDAO_Factory implements Factory<ConfigDAO> {
  private final MembersInjector<ConfigDAO> configDAOMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Preference<BrandFeatureConfigs>>
      brandFeatureConfigsPreferenceProvider;

  public ConfigDAO_Factory(
      MembersInjector<ConfigDAO> configDAOMembersInjector,
      Provider<Context> contextProvider,
      Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsPreferenceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert configDAOMembersInjector != null;
    this.configDAOMembersInjector = configDAOMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandFeatureConfigsPreferenceProvider != null;
    this.brandFeatureConfigsPreferenceProvider = brandFeatureConfigsPreferenceProvider;
  }

  @Override
  public ConfigDAO get() {
    // Each call asks both providers again and builds a new ConfigDAO; this factory keeps no
    // instance between calls.
    return MembersInjectors.injectMembers(
        configDAOMembersInjector,
        new ConfigDAO(contextProvider.get(), brandFeatureConfigsPreferenceProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<ConfigDAO> create(
      MembersInjector<ConfigDAO> configDAOMembersInjector,
      Provider<Context> contextProvider,
      Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsPreferenceProvider) {
    return new ConfigDAO_Factory(
        configDAOMembersInjector, contextProvider, brandFeatureConfigsPreferenceProvider);
  }
}
