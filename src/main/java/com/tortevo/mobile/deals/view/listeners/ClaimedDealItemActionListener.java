package com.tortevo.mobile.deals.view.listeners;

/**
 * Actions of one row in the claimed deals list.
 */
public interface ClaimedDealItemActionListener {

    /**
     * Called when the user taps the redeem button of the deal.
     */
    void redeemDeal();

    /**
     * Called when the user taps the deal.
     */
    void openDealDetails();
}
