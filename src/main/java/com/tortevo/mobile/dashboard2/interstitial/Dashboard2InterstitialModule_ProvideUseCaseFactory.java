/*
 * Dagger factory binding IDashboard2InterstitialUseCase: get asks its provider for a
 * Dashboard2InterstitialUseCase, passes it through the module's provideUseCase, which returns it
 * unchanged, and rejects a null result.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import com.tortevo.mobile.dashboard2.interstitial.usecases.Dashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2InterstitialModule_ProvideUseCaseFactory implements Factory<IDashboard2InterstitialUseCase> {
  private final Dashboard2InterstitialModule module;

  /**
   * Whether get returns a new or a shared use case depends entirely on what this provider does.
   */
  private final Provider<Dashboard2InterstitialUseCase> useCaseProvider;

  public Dashboard2InterstitialModule_ProvideUseCaseFactory(Dashboard2InterstitialModule module, Provider<Dashboard2InterstitialUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IDashboard2InterstitialUseCase get() {  
    // The provider is called once per get, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboard2InterstitialUseCase> create(Dashboard2InterstitialModule module, Provider<Dashboard2InterstitialUseCase> useCaseProvider) {  
    return new Dashboard2InterstitialModule_ProvideUseCaseFactory(module, useCaseProvider);
  }
}
