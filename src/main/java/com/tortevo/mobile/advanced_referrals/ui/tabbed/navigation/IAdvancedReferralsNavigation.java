package com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation;

/**
 * Navigation of the tabbed referral screen.
 */
public interface IAdvancedReferralsNavigation {

    /**
     * Leaves the tabbed referral screen.
     */
    void goBack();
}
