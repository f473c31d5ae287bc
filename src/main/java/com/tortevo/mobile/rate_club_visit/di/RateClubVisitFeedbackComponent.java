/*
 * Declares the injection entry point that fills a RateClubVisitFeedbackActivity's dependencies.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.RateClubVisitFeedbackActivity;

public interface RateClubVisitFeedbackComponent {

    void inject(@NonNull RateClubVisitFeedbackActivity activity);

}
