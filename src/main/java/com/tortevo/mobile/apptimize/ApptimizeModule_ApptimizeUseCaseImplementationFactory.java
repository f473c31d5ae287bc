package com.tortevo.mobile.apptimize;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApptimizeModule_ApptimizeUseCaseImplementationFactory
    implements Factory<IApptimizeUseCase> {
  private final ApptimizeModule module;

  private final Provider<ApptimizeFeatureConfig> featureConfigProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public ApptimizeModule_ApptimizeUseCaseImplementationFactory(
      ApptimizeModule module,
      Provider<ApptimizeFeatureConfig> featureConfigProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    assert module != null;
    this.module = module;
    assert featureConfigProvider != null;
    this.featureConfigProvider = featureConfigProvider;
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public IApptimizeUseCase get() {
    return Preconditions.checkNotNull(
        module.apptimizeUseCaseImplementation(
            featureConfigProvider.get(), userCredentialsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IApptimizeUseCase> create(
      ApptimizeModule module,
      Provider<ApptimizeFeatureConfig> featureConfigProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new ApptimizeModule_ApptimizeUseCaseImplementationFactory(
        module, featureConfigProvider, userCredentialsProvider);
  }
}
