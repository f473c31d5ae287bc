package com.tortevo.mobile.deals.view.listeners;

/**
 * Actions of one deal cell in the deals list.
 */
public interface DealItemActionsListener {

    /**
     * Called when the user taps the deal.
     */
    void openDealDetails();
}
