package com.tortevo.mobile.rate_club_visit.presentation;

/**
 * Presentation interface for rate club visit thanks screen.
 */
public interface IRateClubVisitThanksActionListener {

	/**
	 * Called when user wants the feedback message on the clipboard.
	 */
	void copyMessageToClipboard();

	/**
	 * Called when user wants to share the feedback on Yelp.
	 */
	void gotoYelp();
}
