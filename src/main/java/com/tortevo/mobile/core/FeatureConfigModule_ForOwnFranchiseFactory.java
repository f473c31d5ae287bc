/*
 * Builds a UrlConfig through FeatureConfigModule.forOwnFranchise. It shares its output type and
 * its UserFeatureConfigs input with the forJoinNow factory.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForOwnFranchiseFactory implements Factory<UrlConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForOwnFranchiseFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // These asserts have effect only with assertions enabled. Otherwise nulls are accepted and
    // surface during get().
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public UrlConfig get() {
    // Each call fetches UserFeatureConfigs again and invokes forOwnFranchise. A null result throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.forOwnFranchise(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForOwnFranchiseFactory(module, userFeatureConfigsProvider);
  }
}
