/*
 * Dagger Factory that builds a LoginUseCasesAggregator from four providers. Each get() call asks
 * every provider for a value and constructs a new aggregator. Whether the use cases inside are
 * shared or fresh therefore depends on the providers passed in, not on this class. create is a
 * static shortcut for the constructor.
 */
package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCasesAggregator_Factory implements Factory<LoginUseCasesAggregator> {
  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<ILoginUseCases> loginUseCasesProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<IAppTourUseCase> brandConfigUseCaseProvider;

  public LoginUseCasesAggregator_Factory(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ILoginUseCases> loginUseCasesProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAppTourUseCase> brandConfigUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first get().
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert loginUseCasesProvider != null;
    this.loginUseCasesProvider = loginUseCasesProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert brandConfigUseCaseProvider != null;
    this.brandConfigUseCaseProvider = brandConfigUseCaseProvider;
  }

  @Override
  public LoginUseCasesAggregator get() {
    // Arguments follow the aggregator constructor's parameter order: authorization, login and
    // features, then the IAppTourUseCase held in brandConfigUseCaseProvider.
    return new LoginUseCasesAggregator(
        authorizationUseCaseProvider.get(),
        loginUseCasesProvider.get(),
        featuresUseCaseProvider.get(),
        brandConfigUseCaseProvider.get());
  }

  public static Factory<LoginUseCasesAggregator> create(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ILoginUseCases> loginUseCasesProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAppTourUseCase> brandConfigUseCaseProvider) {
    return new LoginUseCasesAggregator_Factory(
        authorizationUseCaseProvider,
        loginUseCasesProvider,
        featuresUseCaseProvider,
        brandConfigUseCaseProvider);
  }
}
