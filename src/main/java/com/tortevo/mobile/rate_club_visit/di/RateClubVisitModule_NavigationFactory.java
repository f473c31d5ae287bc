/*
 * Exposes the navigation object held by the module as a Factory. Each get() returns the instance
 * given to the module's constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitModule_NavigationFactory implements Factory<IRateClubVisitNavigation> {
  private final RateClubVisitModule module;

  public RateClubVisitModule_NavigationFactory(RateClubVisitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRateClubVisitNavigation get() {
    // The module's constructor does not reject a null navigation, so it is caught here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRateClubVisitNavigation> create(RateClubVisitModule module) {
    return new RateClubVisitModule_NavigationFactory(module);
  }
}
