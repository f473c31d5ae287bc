/*
 * Supplies the check-in use case interface backed by RateClubVisitUseCase. Each get() obtains the
 * concrete use case from its provider and passes it through the module, which returns it unchanged
 * as IUserCheckInUseCase.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitModule_UserCheckInUseCaseFactory implements Factory<IUserCheckInUseCase> {
  private final RateClubVisitModule module;
  private final Provider<RateClubVisitUseCase> useCaseProvider;

  public RateClubVisitModule_UserCheckInUseCaseFactory(
      RateClubVisitModule module, Provider<RateClubVisitUseCase> useCaseProvider) {
    // Skipped at runtime unless assertions are enabled, so a null provider shows up on the first
    // get() instead.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IUserCheckInUseCase get() {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(
        module.userCheckInUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserCheckInUseCase> create(
      RateClubVisitModule module, Provider<RateClubVisitUseCase> useCaseProvider) {
    return new RateClubVisitModule_UserCheckInUseCaseFactory(module, useCaseProvider);
  }
}
