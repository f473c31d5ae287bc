/*
 * Supplies an IClubCheckinUseCase on each get by taking a ClubCheckinUseCase from its provider and
 * returning it through ClubCheckinModule.provideClubCheckinUsecase. The static create method is a
 * shortcut for the constructor.
 */
package com.tortevo.mobile.chekin;

import com.tortevo.mobile.chekin.usecases.ClubCheckinUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubCheckinModule_ProvideClubCheckinUsecaseFactory implements Factory<IClubCheckinUseCase> {
  private final ClubCheckinModule module;
  private final Provider<ClubCheckinUseCase> clubCheckinUsecaseProvider;


  public ClubCheckinModule_ProvideClubCheckinUsecaseFactory(ClubCheckinModule module, Provider<ClubCheckinUseCase> clubCheckinUsecaseProvider) {  
    // Effective only with assertions enabled; otherwise a null argument surfaces as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert clubCheckinUsecaseProvider != null;
    this.clubCheckinUsecaseProvider = clubCheckinUsecaseProvider;
  }

  @Override
  public IClubCheckinUseCase get() {  
    // A fresh provider call happens on each get, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideClubCheckinUsecase(clubCheckinUsecaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClubCheckinUseCase> create(ClubCheckinModule module, Provider<ClubCheckinUseCase> clubCheckinUsecaseProvider) {  
    return new ClubCheckinModule_ProvideClubCheckinUsecaseFactory(module, clubCheckinUsecaseProvider);
  }
}
