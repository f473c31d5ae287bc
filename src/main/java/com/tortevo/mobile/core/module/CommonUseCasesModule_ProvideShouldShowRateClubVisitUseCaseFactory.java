/*
 * Implements Dagger's Factory for IRateClubVisitUseCase. get() fetches a RateClubVisitUseCase from
 * the provider, hands it to provideShouldShowRateClubVisitUseCase and rejects a null result.
 * create builds the factory from a module and that provider.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUseCasesModule_ProvideShouldShowRateClubVisitUseCaseFactory implements Factory<IRateClubVisitUseCase> {
  private final CommonUseCasesModule module;
  private final Provider<RateClubVisitUseCase> useCaseProvider;

  public CommonUseCasesModule_ProvideShouldShowRateClubVisitUseCaseFactory(CommonUseCasesModule module, Provider<RateClubVisitUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IRateClubVisitUseCase get() {  
    // A null from the provider passes through the module unchanged and ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShouldShowRateClubVisitUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRateClubVisitUseCase> create(CommonUseCasesModule module, Provider<RateClubVisitUseCase> useCaseProvider) {  
    return new CommonUseCasesModule_ProvideShouldShowRateClubVisitUseCaseFactory(module, useCaseProvider);
  }
}
