/*
 * Produces MyeAppAudioConfig by running FeatureConfigModule.forMyeAppAudio on whatever
 * UserFeatureConfigs the provider returns at call time.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.MyeAppAudioConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForMyeAppAudioFactory implements Factory<MyeAppAudioConfig> {
  private final FeatureConfigModule module;

  /**
   * This is a Provider rather than a value, so every get() reads a fresh UserFeatureConfigs from
   * it instead of one captured at construction.
   */
  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForMyeAppAudioFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public MyeAppAudioConfig get() {
    // A null returned by forMyeAppAudio is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.forMyeAppAudio(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyeAppAudioConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForMyeAppAudioFactory(module, userFeatureConfigsProvider);
  }
}
