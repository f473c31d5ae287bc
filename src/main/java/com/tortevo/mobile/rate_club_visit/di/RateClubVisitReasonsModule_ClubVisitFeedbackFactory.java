/*
 * Exposes the feedback object held by the reasons module as a Factory. Each get() returns the
 * instance passed to the module's constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitReasonsModule_ClubVisitFeedbackFactory
    implements Factory<ClubVisitFeedback> {
  private final RateClubVisitReasonsModule module;

  public RateClubVisitReasonsModule_ClubVisitFeedbackFactory(RateClubVisitReasonsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClubVisitFeedback get() {
    // The module's accessor has no non-null annotation, so a null feedback is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.clubVisitFeedback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClubVisitFeedback> create(RateClubVisitReasonsModule module) {
    return new RateClubVisitReasonsModule_ClubVisitFeedbackFactory(module);
  }
}
