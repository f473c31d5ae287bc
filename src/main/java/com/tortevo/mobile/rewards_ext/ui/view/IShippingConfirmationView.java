package com.tortevo.mobile.rewards_ext.ui.view;

/**
 * Order summary of a physical reward; it reports the outcome of the claim.
 */
public interface IShippingConfirmationView {

    void showFailedClaimErrorMessage();

    void showSuccessClaimMessage();

    /**
     * error is the ready text shown for the invalid field.
     */
    void showInvalidFieldMessage(String error);
}
