/*
 * Produces BrandFeatureConfigs by giving the Preference<BrandFeatureConfigs> from its provider to
 * FeatureConfigModule.provideBrandFeatureConfigs. Its output type is the input that the SignInWeb,
 * TrialPass and standardized-flow factories take.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ProvideBrandFeatureConfigsFactory
    implements Factory<BrandFeatureConfigs> {
  private final FeatureConfigModule module;

  /**
   * The provider supplies the Preference wrapper, not the configs themselves. Unwrapping it is
   * left to the module method.
   */
  private final Provider<Preference<BrandFeatureConfigs>> preferenceProvider;

  public FeatureConfigModule_ProvideBrandFeatureConfigsFactory(
      FeatureConfigModule module, Provider<Preference<BrandFeatureConfigs>> preferenceProvider) {
    assert module != null;
    this.module = module;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BrandFeatureConfigs get() {
    // Each get() fetches the Preference again and asks the module for a value. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBrandFeatureConfigs(preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandFeatureConfigs> create(
      FeatureConfigModule module, Provider<Preference<BrandFeatureConfigs>> preferenceProvider) {
    return new FeatureConfigModule_ProvideBrandFeatureConfigsFactory(module, preferenceProvider);
  }
}
