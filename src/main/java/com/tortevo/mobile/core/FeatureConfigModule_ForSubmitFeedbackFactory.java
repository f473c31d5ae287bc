/*
 * Produces SubmitFeedbackConfig by handing the provider's current UserFeatureConfigs to
 * FeatureConfigModule.forSubmitFeedback, each time get() is called.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.dynamic_features.model.SubmitFeedbackConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConfigModule_ForSubmitFeedbackFactory
    implements Factory<SubmitFeedbackConfig> {
  private final FeatureConfigModule module;

  private final Provider<UserFeatureConfigs> userFeatureConfigsProvider;

  public FeatureConfigModule_ForSubmitFeedbackFactory(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    // These checks run only with assertions enabled. Otherwise a null argument is kept and causes
    // a failure on the first get().
    assert module != null;
    this.module = module;
    assert userFeatureConfigsProvider != null;
    this.userFeatureConfigsProvider = userFeatureConfigsProvider;
  }

  @Override
  public SubmitFeedbackConfig get() {
    // forSubmitFeedback runs again on every call, and its result is never stored. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.forSubmitFeedback(userFeatureConfigsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a separate factory instance.
   */
  public static Factory<SubmitFeedbackConfig> create(
      FeatureConfigModule module, Provider<UserFeatureConfigs> userFeatureConfigsProvider) {
    return new FeatureConfigModule_ForSubmitFeedbackFactory(module, userFeatureConfigsProvider);
  }
}
