package com.tortevo.mobile.deals.view.listeners;

import com.tortevo.mobile.deals.model.Deal;

/**
 * Redeem action of a deals list screen.
 */
public interface RedeemDealActionsListener {

    /**
     * Called when the user wants to redeem the deal; the redeem is confirmed in a dialog first.
     */
    void redeemDeal(Deal deal);
}
