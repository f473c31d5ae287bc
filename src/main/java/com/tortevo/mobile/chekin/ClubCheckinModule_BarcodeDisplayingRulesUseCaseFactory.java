/*
 * Supplies an IBarcodeDisplayingRulesUseCase on each get by taking a RateClubVisitUseCase from its
 * provider and passing it through ClubCheckinModule.barcodeDisplayingRulesUseCase. The static
 * create method is a shortcut for the constructor.
 */
package com.tortevo.mobile.chekin;

import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubCheckinModule_BarcodeDisplayingRulesUseCaseFactory implements Factory<IBarcodeDisplayingRulesUseCase> {
  private final ClubCheckinModule module;
  private final Provider<RateClubVisitUseCase> useCaseProvider;


  public ClubCheckinModule_BarcodeDisplayingRulesUseCaseFactory(ClubCheckinModule module, Provider<RateClubVisitUseCase> useCaseProvider) {  
    // Asserts only run when the JVM has assertions enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IBarcodeDisplayingRulesUseCase get() {  
    // The provider is asked again on every get, so whether callers share one instance depends on
    // that provider's scoping; a null result makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.barcodeDisplayingRulesUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBarcodeDisplayingRulesUseCase> create(ClubCheckinModule module, Provider<RateClubVisitUseCase> useCaseProvider) {  
    return new ClubCheckinModule_BarcodeDisplayingRulesUseCaseFactory(module, useCaseProvider);
  }
}
