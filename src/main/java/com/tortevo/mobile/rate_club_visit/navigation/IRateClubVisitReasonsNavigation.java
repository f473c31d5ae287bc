package com.tortevo.mobile.rate_club_visit.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;

/**
 * Navigation interface for rate club visit reasons screen.
 */
public interface IRateClubVisitReasonsNavigation {

	/**
	 * Go to feedback screen.
	 * @param clubVisitFeedback current club visit feedback
	 */
	void goToFeedbackScreen(@NonNull ClubVisitFeedback clubVisitFeedback);

	/**
	 * Go to thanks screen.
	 */
	void goToThanksScreen();

	/**
	 * Go back in navigation history.
	 */
	void goBack();
}
