package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

/**
 * Presentation interface for rate club visit screen.
 */
public interface IRateClubVisitFeedbackActionListener {

	/**
	 * Called when user selects rate.
	 * @param rate user rate
	 */
	void rateSelected(int rate);

	/**
	 * Called when user submits comment
	 * @param comment user comment
	 */
	void submit(@NonNull String comment);
}
