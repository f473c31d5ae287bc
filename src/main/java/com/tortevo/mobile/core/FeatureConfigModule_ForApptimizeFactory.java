/*
 * Builds the ApptimizeFeatureConfig binding. Each get() call fetches the current
 * UserFeatureConfigs from its provider and passes it to FeatureConfigModule.forApptimize. The
 * static create() method is the way to obtain an instance.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.apptimize.ApptimizeFeatureConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForApptimizeFactory implements Factory<ApptimizeFeatureConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForApptimizeFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public ApptimizeFeatureConfig get() {
    // If forApptimize returns null, this throws NullPointerException with the message below, so
    // null never reaches the class being injected.
    return Preconditions.checkNotNull(
        module.forApptimize(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApptimizeFeatureConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForApptimizeFactory(module, userFeatureConfigsProvider);
  }
}
