package com.tortevo.mobile.register.view.actionlisteners;

/**
 * Actions of the club member page: home club, member id and names.
 */
public interface IAbcFirstPageRegistrationListener extends SignUpErrorContactSupportActionListener {

    void findHomeClub();

    void scanBarcode();

    /**
     * Called when the member reports having no barcode to scan.
     */
    void onNoBarcode();

    void onMemberIdValueChanged(String memberId);

    void onFirstNameValueChanged(String firstName);

    void onLastNameValueChanged(String lastName);
}
