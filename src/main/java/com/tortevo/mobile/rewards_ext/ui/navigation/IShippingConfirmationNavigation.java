package com.tortevo.mobile.rewards_ext.ui.navigation;

/**
 * Navigation contract for the shipping confirmation screen.
 */
public interface IShippingConfirmationNavigation {

    /**
     * Leaves the confirmation screen for the main rewards screen.
     */
    void goToRewardsScreen();

    void goToRewardsHistoryScreen();

    /**
     * Returns to the shipping form, so invalid fields can be corrected.
     */
    void goBack();
}
