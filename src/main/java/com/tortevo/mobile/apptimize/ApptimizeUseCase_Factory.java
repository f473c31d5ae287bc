package com.tortevo.mobile.apptimize;

import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger")
public final class ApptimizeUseCase_Factory implements Factory<ApptimizeUseCase> {
  private final Provider<Boolean> shouldSetupProvider;

  private final Provider<String> appKeyProvider;

  public ApptimizeUseCase_Factory(
      Provider<Boolean> shouldSetupProvider, Provider<String> appKeyProvider) {
    assert shouldSetupProvider != null;
    this.shouldSetupProvider = shouldSetupProvider;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ApptimizeUseCase get() {
    return new ApptimizeUseCase(shouldSetupProvider.get(), appKeyProvider.get());
  }

  public static Factory<ApptimizeUseCase> create(
      Provider<Boolean> shouldSetupProvider, Provider<String> appKeyProvider) {
    return new ApptimizeUseCase_Factory(shouldSetupProvider, appKeyProvider);
  }
}
