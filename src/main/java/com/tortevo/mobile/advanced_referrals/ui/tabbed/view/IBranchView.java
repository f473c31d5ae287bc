package com.tortevo.mobile.advanced_referrals.ui.tabbed.view;

/**
 * Tells the user the referral link could not be made.
 */
public interface IBranchView {

    /**
     * Shown when the referral link request fails.
     */
    void showBranchError();
}
