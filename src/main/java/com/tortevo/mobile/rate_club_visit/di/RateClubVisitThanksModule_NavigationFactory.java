/*
 * Supplies the navigation object the thanks module was constructed with, without any other
 * dependencies.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitThanksModule_NavigationFactory implements Factory<IRateClubVisitThanksNavigation> {
  private final RateClubVisitThanksModule module;

  public RateClubVisitThanksModule_NavigationFactory(RateClubVisitThanksModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IRateClubVisitThanksNavigation get() {  
    // module.navigation() returns the same stored field every time, so all callers share one
    // navigation instance. A null passed to the module constructor fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRateClubVisitThanksNavigation> create(RateClubVisitThanksModule module) {  
    return new RateClubVisitThanksModule_NavigationFactory(module);
  }

}
