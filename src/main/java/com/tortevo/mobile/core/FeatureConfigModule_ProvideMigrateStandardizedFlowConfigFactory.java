/*
 * Produces MigrateStandardizedFlowConfig by passing the provider's current BrandFeatureConfigs
 * into FeatureConfigModule.provideMigrateStandardizedFlowConfig on each get() call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.MigrateStandardizedFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ProvideMigrateStandardizedFlowConfigFactory
    implements Factory<MigrateStandardizedFlowConfig> {
  private final FeatureConfigModule module;

  /**
   * Only BrandFeatureConfigs is needed here. Unlike the IStandardizedFlowConfig factory, this one
   * takes no BrandConfig.
   */
  private final Provider<BrandFeatureConfigs> brandFeatureConfigsProvider;

  public FeatureConfigModule_ProvideMigrateStandardizedFlowConfigFactory(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    // These asserts have effect only when assertions are enabled. Without them, a null argument
    // goes unnoticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert brandFeatureConfigsProvider != null;
    this.brandFeatureConfigsProvider = brandFeatureConfigsProvider;
  }

  @Override
  public MigrateStandardizedFlowConfig get() {
    // Both the provider and the module method run again on every call. A null return becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMigrateStandardizedFlowConfig(brandFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory each time, wrapping the given module and provider.
   */
  public static Factory<MigrateStandardizedFlowConfig> create(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider) {
    return new FeatureConfigModule_ProvideMigrateStandardizedFlowConfigFactory(
        module, brandFeatureConfigsProvider);
  }
}
