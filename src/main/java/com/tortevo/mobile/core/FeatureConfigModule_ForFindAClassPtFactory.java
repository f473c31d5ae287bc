/*
 * Produces FindAClassConfig through FeatureConfigModule.forFindAClassPt, taking the same
 * UserFeatureConfigs input as the forFindAClass factory. The two factories differ only in which
 * module method they call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.FindAClassConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForFindAClassPtFactory implements Factory<FindAClassConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForFindAClassPtFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // Null checks here depend on assertions being enabled. Without them, a null module fails only
    // once get() runs.
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public FindAClassConfig get() {
    // The provider is queried on every call, and this class caches nothing. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.forFindAClassPt(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindAClassConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForFindAClassPtFactory(module, userFeatureConfigsProvider);
  }
}
