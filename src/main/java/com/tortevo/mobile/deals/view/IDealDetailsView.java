package com.tortevo.mobile.deals.view;

/**
 * Deal details view, which can also ask to confirm a redeem and report it done.
 */
public interface IDealDetailsView {
    /**
     * Confirming in this dialog leads to onDealUsed.
     */
    void showRedeemDialog();
    void showRedeemSuccessfulAlert();
}
