/*
 * Exposes the reasons module's navigation as a Factory. Every get() returns the same object handed
 * to the module's constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitReasonsModule_NavigationFactory
    implements Factory<IRateClubVisitReasonsNavigation> {
  private final RateClubVisitReasonsModule module;

  public RateClubVisitReasonsModule_NavigationFactory(RateClubVisitReasonsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRateClubVisitReasonsNavigation get() {
    // The module does not check its constructor argument, so a null navigation is first rejected
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRateClubVisitReasonsNavigation> create(RateClubVisitReasonsModule module) {
    return new RateClubVisitReasonsModule_NavigationFactory(module);
  }
}
