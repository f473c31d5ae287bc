/*
 * Supplies the ThanksConfig describing the rating outcome, message and links, taken from the
 * values the thanks module holds.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitThanksModule_PresenterArgumentsFactory implements Factory<ThanksConfig> {
  private final RateClubVisitThanksModule module;

  public RateClubVisitThanksModule_PresenterArgumentsFactory(RateClubVisitThanksModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ThanksConfig get() {  
    // The module builds a fresh ThanksConfig per call from its final fields, so repeated calls
    // return separate objects holding the same values.
    return Preconditions.checkNotNull(module.presenterArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThanksConfig> create(RateClubVisitThanksModule module) {  
    return new RateClubVisitThanksModule_PresenterArgumentsFactory(module);
  }

}
