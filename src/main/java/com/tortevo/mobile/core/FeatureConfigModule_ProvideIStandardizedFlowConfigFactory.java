/*
 * Builds IStandardizedFlowConfig from two inputs, BrandFeatureConfigs and BrandConfig, passing
 * both to FeatureConfigModule.provideIStandardizedFlowConfig. It is the only factory here that
 * needs more than one provider.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ProvideIStandardizedFlowConfigFactory
    implements Factory<IStandardizedFlowConfig> {
  private final FeatureConfigModule module;

  private final Provider<BrandFeatureConfigs> brandFeatureConfigsProvider;

  /**
   * This second provider is queried on each get() alongside the BrandFeatureConfigs provider, and
   * neither value is cached.
   */
  private final Provider<BrandConfig> brandConfigProvider;

  public FeatureConfigModule_ProvideIStandardizedFlowConfigFactory(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider,
      Provider<BrandConfig> brandConfigProvider) {
    // Each of the three arguments gets its own assert. All three checks are skipped unless
    // assertions are enabled, in which case a null provider fails only inside get().
    assert module != null;
    this.module = module;
    assert brandFeatureConfigsProvider != null;
    this.brandFeatureConfigsProvider = brandFeatureConfigsProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public IStandardizedFlowConfig get() {
    // Java evaluates the arguments left to right, so brandFeatureConfigsProvider.get() always runs
    // before brandConfigProvider.get(). If the first call throws, the second provider is never
    // queried. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIStandardizedFlowConfig(
            brandFeatureConfigsProvider.get(), brandConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory holding the module and both providers. The argument order must match the
   * constructor's.
   */
  public static Factory<IStandardizedFlowConfig> create(
      FeatureConfigModule module,
      Provider<BrandFeatureConfigs> brandFeatureConfigsProvider,
      Provider<BrandConfig> brandConfigProvider) {
    return new FeatureConfigModule_ProvideIStandardizedFlowConfigFactory(
        module, brandFeatureConfigsProvider, brandConfigProvider);
  }
}
