/*
 * Produces RateClubVisitFeatureConfig by calling FeatureConfigModule.forRateClubVisitReasons with
 * the UserFeatureConfigs its provider supplies. The provider is read again on every get() call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.RateClubVisitFeatureConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForRateClubVisitReasonsFactory
    implements Factory<RateClubVisitFeatureConfig> {
  private final FeatureConfigModule module;

  /**
   * The factory stores the provider rather than its value, so later changes behind the provider
   * show up on the next get().
   */
  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForRateClubVisitReasonsFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public RateClubVisitFeatureConfig get() {
    // If forRateClubVisitReasons returns null, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.forRateClubVisitReasons(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateClubVisitFeatureConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // A new factory is built each time create() is called.
    return new FeatureConfigModule_ForRateClubVisitReasonsFactory(
        module, userFeatureConfigsProvider);
  }
}
