/*
 * Builds SignInWebConfig from BrandFeatureConfigs rather than UserFeatureConfigs. Each get()
 * passes the provider's current BrandFeatureConfigs to FeatureConfigModule.forSignInWeb.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForSignInWebFactory implements Factory<SignInWebConfig> {
  private final FeatureConfigModule module;

  /**
   * This input is brand-level configuration, unlike the user-level input taken by the sibling
   * factories that use UserFeatureConfigs.
   */
  private final Provider<BrandFeatureConfigs> brandFeatureConfigsProvider;

  public FeatureConfigModule_ForSignInWebFactory(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    assert module != null;
    this.module = module;
    assert brandFeatureConfigsProvider != null;
    this.brandFeatureConfigsProvider = brandFeatureConfigsProvider;
  }

  @Override
  public SignInWebConfig get() {
    // The BrandFeatureConfigs value is fetched fresh on each call. A null from forSignInWeb raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.forSignInWeb(brandFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInWebConfig> create(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    return new FeatureConfigModule_ForSignInWebFactory(module, brandFeatureConfigsProvider);
  }
}
