/*
 * Declares the single injection entry point that FirstVisitActivity.injectMVPComponents calls on
 * itself after adding this component.
 */
package com.tortevo.mobile.guest_pass.first_visit;

public interface FirstVisitListComponent {

	// -----------------------------------------------------------------------------------------------------------------
	// INJECTABLES
	// -----------------------------------------------------------------------------------------------------------------
	void inject(FirstVisitActivity firstVisitsListActivity);
}
