package com.tortevo.mobile.rate_club_visit.presentation;

import java.util.List;

/**
 * Presentation interface for rate club visit reasons screen.
 */
public interface IRateClubVisitReasonsActionListener {

	/**
	 * Called when user changes rate.
	 * @param rate user rate
	 */
	void rateChanged(int rate);

	/**
	 * Called when user selected club visit reasons.
	 *
	 * @param reasonCount selected club visit reasons count
	 */
	void selectedReasonsUpdated(int reasonCount);

	/**
	 * Called when user provide feedback.
	 * @param reasons user reasons
	 * @param feedbackMessage user feedback message
	 */
	void submit(List<String> reasons, String feedbackMessage);

	/**
	 * Called when keyboard appears.
	 */
	void onKeyboardAppears();

	/**
	 * Called when keyboard disappears.
	 */
	void onKeyboardDisappears();
}
