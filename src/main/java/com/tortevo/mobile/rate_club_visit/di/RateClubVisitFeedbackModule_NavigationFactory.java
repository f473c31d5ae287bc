/*
 * Dagger factory that returns the navigation object given to the module's constructor; it needs no
 * provider because the module already holds the value.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateClubVisitFeedbackModule_NavigationFactory
        implements Factory<IRateClubVisitFeedbackNavigation> {
    private final RateClubVisitFeedbackModule module;

    public RateClubVisitFeedbackModule_NavigationFactory(RateClubVisitFeedbackModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IRateClubVisitFeedbackNavigation get() {
        // Every get returns that same object; a null would throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.navigation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IRateClubVisitFeedbackNavigation> create(
            RateClubVisitFeedbackModule module) {
        return new RateClubVisitFeedbackModule_NavigationFactory(module);
    }
}
