package com.tortevo.mobile.deals.view.listeners;

/**
 * Answer of the redeem dialog.
 */
public interface RedeemDialogActionListener {

    /**
     * Called when the user confirms that the deal is used now.
     */
    void onDealUsed();
}
