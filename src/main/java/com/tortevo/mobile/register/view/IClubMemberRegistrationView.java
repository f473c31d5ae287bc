package com.tortevo.mobile.register.view;

/**
 * A page that collects the home club and member id of a club member.
 */
public interface IClubMemberRegistrationView {

    void displayHomeClubName(String homeClubName);

    void displayBarcode(String barcode);

    /**
     * Shows a dialog for a member who has no barcode to scan.
     */
    void showNoBarcodeDialog();
}
