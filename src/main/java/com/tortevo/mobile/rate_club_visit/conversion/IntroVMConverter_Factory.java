/*
 * Creates IntroVMConverter instances for Dagger by pulling Resources and the experiment use case
 * from two providers on each get() call. The static create method is how a component wires the
 * providers in. The asserts reject null providers only when Java assertions are enabled.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroVMConverter_Factory implements Factory<IntroVMConverter> {
  private final Provider<Resources> resProvider;

  private final Provider<IApptimizeUseCase> apptimizeUseCaseProvider;

  public IntroVMConverter_Factory(
      Provider<Resources> resProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    assert resProvider != null;
    this.resProvider = resProvider;
    assert apptimizeUseCaseProvider != null;
    this.apptimizeUseCaseProvider = apptimizeUseCaseProvider;
  }

  @Override
  public IntroVMConverter get() {
    // Builds a new converter on every call rather than caching one.
    return new IntroVMConverter(resProvider.get(), apptimizeUseCaseProvider.get());
  }

  public static Factory<IntroVMConverter> create(
      Provider<Resources> resProvider, Provider<IApptimizeUseCase> apptimizeUseCaseProvider) {
    return new IntroVMConverter_Factory(resProvider, apptimizeUseCaseProvider);
  }
}
