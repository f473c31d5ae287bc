/*
 * Supplies an IClubCheckinFeaturesUseCase on each get by taking a ClubCheckinFeaturesUseCase from
 * its provider and returning it through ClubCheckinModule.provideClubCheckinFeaturesUsecase. The
 * static create method is a shortcut for the constructor.
 */
package com.tortevo.mobile.chekin;

import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubCheckinModule_ProvideClubCheckinFeaturesUsecaseFactory implements Factory<IClubCheckinFeaturesUseCase> {
  private final ClubCheckinModule module;
  private final Provider<ClubCheckinFeaturesUseCase> clubCheckinFeaturesUsecaseProvider;


  public ClubCheckinModule_ProvideClubCheckinFeaturesUsecaseFactory(ClubCheckinModule module, Provider<ClubCheckinFeaturesUseCase> clubCheckinFeaturesUsecaseProvider) {  
    // Asserts only take effect with assertions enabled; without them a null module or provider is
    // stored silently and fails later in get.
    assert module != null;
    this.module = module;
    assert clubCheckinFeaturesUsecaseProvider != null;
    this.clubCheckinFeaturesUsecaseProvider = clubCheckinFeaturesUsecaseProvider;
  }

  @Override
  public IClubCheckinFeaturesUseCase get() {  
    // Calls the provider on every get, so instance sharing follows that provider; a null from the
    // module method makes checkNotNull throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideClubCheckinFeaturesUsecase(clubCheckinFeaturesUsecaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClubCheckinFeaturesUseCase> create(ClubCheckinModule module, Provider<ClubCheckinFeaturesUseCase> clubCheckinFeaturesUsecaseProvider) {  
    return new ClubCheckinModule_ProvideClubCheckinFeaturesUsecaseFactory(module, clubCheckinFeaturesUsecaseProvider);
  }
}
