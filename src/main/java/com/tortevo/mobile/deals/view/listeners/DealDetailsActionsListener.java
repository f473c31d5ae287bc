package com.tortevo.mobile.deals.view.listeners;

/**
 * Actions of the deal details screen.
 */
public interface DealDetailsActionsListener {

    /**
     * Called when the user saves (claims) the deal.
     */
    void saveDeal();

    /**
     * Called when the user wants to redeem the deal; the redeem is confirmed in a dialog first.
     */
    void redeemDeal();

    /**
     * Called when the user confirms in the redeem dialog that the deal is used now.
     */
    void onDealUsed();
}
