/*
 * Exposes the module's default intro view model as a Factory. Each get() asks the module again, so
 * every call returns a newly built instance.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitModule_DefaultVMFactory implements Factory<IntroVM> {
  private final RateClubVisitModule module;

  public RateClubVisitModule_DefaultVMFactory(RateClubVisitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IntroVM get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.defaultVM(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroVM> create(RateClubVisitModule module) {
    return new RateClubVisitModule_DefaultVMFactory(module);
  }
}
