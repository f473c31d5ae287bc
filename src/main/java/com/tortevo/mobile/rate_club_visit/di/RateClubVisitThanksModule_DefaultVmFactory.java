/*
 * Supplies the initial ThanksVM, built by the module from builder defaults only, with no other
 * dependencies.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitThanksModule_DefaultVmFactory implements Factory<ThanksVM> {
  private final RateClubVisitThanksModule module;

  public RateClubVisitThanksModule_DefaultVmFactory(RateClubVisitThanksModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ThanksVM get() {  
    // Each call asks the module again, so every get() returns a new ThanksVM rather than a shared
    // one.
    return Preconditions.checkNotNull(module.defaultVm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThanksVM> create(RateClubVisitThanksModule module) {  
    return new RateClubVisitThanksModule_DefaultVmFactory(module);
  }

}
