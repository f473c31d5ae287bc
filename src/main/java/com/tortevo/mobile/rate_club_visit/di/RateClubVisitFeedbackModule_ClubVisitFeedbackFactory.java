/*
 * Dagger factory that returns the starting feedback stored in the module; it has no provider
 * because the value comes from the module's constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitFeedbackModule_ClubVisitFeedbackFactory
        implements Factory<ClubVisitFeedback> {
    private final RateClubVisitFeedbackModule module;

    public RateClubVisitFeedbackModule_ClubVisitFeedbackFactory(RateClubVisitFeedbackModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ClubVisitFeedback get() {
        // Returns the same instance on every call; a null would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.clubVisitFeedback(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClubVisitFeedback> create(RateClubVisitFeedbackModule module) {
        return new RateClubVisitFeedbackModule_ClubVisitFeedbackFactory(module);
    }
}
