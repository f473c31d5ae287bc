/*
 * Produces FindAClassConfig by handing the UserFeatureConfigs obtained from its provider to
 * FeatureConfigModule.forFindAClass, once per get() call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.FindAClassConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForFindAClassFactory implements Factory<FindAClassConfig> {
  /**
   * The same module instance is kept for the factory's whole lifetime, and every get() call
   * delegates to it.
   */
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForFindAClassFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public FindAClassConfig get() {
    // A null result from forFindAClass becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.forFindAClass(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory, so two callers never share one.
   */
  public static Factory<FindAClassConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForFindAClassFactory(module, userFeatureConfigsProvider);
  }
}
