/*
 * Builds a UrlConfig by passing the provided UserFeatureConfigs to FeatureConfigModule.forJoinNow.
 * The forOwnFranchise factory yields the same type from the same input type.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForJoinNowFactory implements Factory<UrlConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForJoinNowFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // When assertions are disabled, these checks are skipped and null arguments are kept as they
    // are.
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public UrlConfig get() {
    // The module method runs again on each get(), and a null return fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.forJoinNow(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForJoinNowFactory(module, userFeatureConfigsProvider);
  }
}
