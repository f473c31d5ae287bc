/*
 * Builds TrailPassConfig by passing BrandFeatureConfigs to FeatureConfigModule.forTrialPass. Like
 * the SignInWeb factory, it reads brand-level rather than user-level configuration.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForTrialPassFactory implements Factory<TrailPassConfig> {
  private final FeatureConfigModule module;

  /**
   * This is read through the provider on every get(), so the factory holds no BrandFeatureConfigs
   * of its own.
   */
  private final Provider<BrandFeatureConfigs> brandFeatureConfigsProvider;

  public FeatureConfigModule_ForTrialPassFactory(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    assert module != null;
    this.module = module;
    assert brandFeatureConfigsProvider != null;
    this.brandFeatureConfigsProvider = brandFeatureConfigsProvider;
  }

  @Override
  public TrailPassConfig get() {
    // A null returned by forTrialPass causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.forTrialPass(brandFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper that returns a new factory on every call.
   */
  public static Factory<TrailPassConfig> create(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    return new FeatureConfigModule_ForTrialPassFactory(module, brandFeatureConfigsProvider);
  }
}
