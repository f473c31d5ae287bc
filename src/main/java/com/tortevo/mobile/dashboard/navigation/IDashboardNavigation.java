package com.tortevo.mobile.dashboard.navigation;

import com.tortevo.mobile.dashboard.toolbar.navigation.IDashboardToolbarNavigation;

/**
 * Combines feature, side menu and toolbar navigation with the two dashboard-only screens below.
 */
public interface IDashboardNavigation extends FeatureNavigation, IDashboardSideMenuNavigation,
		IDashboardToolbarNavigation
{

	/***
	 * Opens Rate Club Visit Activity
	 */
	void goToRateClubVisit();

	/***
	 * Opens Dashboard2 Interstitial Activity
	 */
	void goToDashboard2Interstitial();
}
