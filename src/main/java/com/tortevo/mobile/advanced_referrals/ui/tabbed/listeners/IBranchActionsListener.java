package com.tortevo.mobile.advanced_referrals.ui.tabbed.listeners;

/**
 * Reaction to a failed referral link request.
 */
public interface IBranchActionsListener {

    /**
     * Called when creating the referral link fails.
     */
    void onBranchError();
}
