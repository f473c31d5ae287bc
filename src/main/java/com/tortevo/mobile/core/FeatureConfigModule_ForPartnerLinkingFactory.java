/*
 * Yields PartnerLinkingConfig by feeding the UserFeatureConfigs from its provider into
 * FeatureConfigModule.forPartnerLinking, once for every get() call.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.PartnerLinkingConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForPartnerLinkingFactory
    implements Factory<PartnerLinkingConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForPartnerLinkingFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // This validation is skipped when assertions are off. In that case a null module surfaces
    // later as a failure when get() runs.
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public PartnerLinkingConfig get() {
    // Nothing is cached here. Both the provider and forPartnerLinking run on each call, and a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.forPartnerLinking(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and provider in a new factory each time it is called.
   */
  public static Factory<PartnerLinkingConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForPartnerLinkingFactory(module, userFeatureConfigsProvider);
  }
}
