package com.tortevo.mobile.rate_club_visit.presentation;

/**
 * Presentation interface for rate club visit screen.
 */
public interface IRateClubVisitActionListener {

	/**
	 * Called when user selects rate.
	 * @param rate user rate
	 */
	void rateSelected(int rate);
}
