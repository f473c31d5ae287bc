/*
 * Navigation the feedback screen can request: the reasons screen with the current feedback, the
 * thanks screen with outcome, message and two links, or back.
 */
package com.tortevo.mobile.rate_club_visit.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

public interface IRateClubVisitFeedbackNavigation {

    void goToReasonsScreen(@NonNull ClubVisitFeedback feedback);

    void goToThanksScreen(boolean isRatePositive, @NonNull String feedbackMessage, @NonNull String urlYelpApp, @NonNull String urlYelpBrowser);

    void goBack();
}
