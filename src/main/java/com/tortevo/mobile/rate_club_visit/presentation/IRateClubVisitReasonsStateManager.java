package com.tortevo.mobile.rate_club_visit.presentation;

import java.util.List;

/**
 * Keeps which club visit reasons the user has selected on the reasons screen.
 */
public interface IRateClubVisitReasonsStateManager {

	/**
	 * @param reason reason text
	 * @return true when the reason is selected
	 */
	boolean isReasonSelected(String reason);

	/**
	 * Called when user taps a reason; selects it, or unselects it when it is already selected.
	 * @param reason reason text
	 */
	void onReasonSelected(String reason);

	/**
	 * @return the selected reasons
	 */
	List<String> getSelectedReasons();
}
