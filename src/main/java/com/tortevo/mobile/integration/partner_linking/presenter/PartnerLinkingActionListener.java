package com.tortevo.mobile.integration.partner_linking.presenter;

/**
 * Answers to the partner linking dialogs.
 */
public interface PartnerLinkingActionListener {

    /**
     * Each method answers one choice the user makes in a partner linking dialog.
     */
    void goToMarketAccepted();

    void closePartnerDialog();

    void closeFeatureMisconfiguredDialog();
}
