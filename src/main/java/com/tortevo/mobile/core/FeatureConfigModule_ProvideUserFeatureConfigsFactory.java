/*
 * Produces UserFeatureConfigs by unwrapping a Preference<UserFeatureConfigs> through
 * FeatureConfigModule.provideUserFeatureConfigs. Its output type is the input most of the For*
 * factories here consume.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ProvideUserFeatureConfigsFactory
    implements Factory<UserFeatureConfigs> {
  private final FeatureConfigModule module;

  /**
   * The Preference wrapper is fetched from this provider anew on each get(), and the module turns
   * it into the configs value.
   */
  private final Provider<Preference<UserFeatureConfigs>> preferenceProvider;

  public FeatureConfigModule_ProvideUserFeatureConfigsFactory(
      FeatureConfigModule module, Provider<Preference<UserFeatureConfigs>> preferenceProvider) {
    assert module != null;
    this.module = module;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserFeatureConfigs get() {
    // A null result from provideUserFeatureConfigs throws NullPointerException rather than being
    // handed to consumers.
    return Preconditions.checkNotNull(
        module.provideUserFeatureConfigs(preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory instance on every call.
   */
  public static Factory<UserFeatureConfigs> create(
      FeatureConfigModule module, Provider<Preference<UserFeatureConfigs>> preferenceProvider) {
    return new FeatureConfigModule_ProvideUserFeatureConfigsFactory(module, preferenceProvider);
  }
}
