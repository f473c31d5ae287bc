package com.tortevo.mobile.locate_user.presenter;

public interface ILocateByBarcodeActionListener {

    /**
     * Starts the lookup only when the form passes validation.
     */
    void verify();

    /**
     * Called on each edit with the current barcode and last name.
     */
    void onFormFieldsChange(String... values);

    /**
     * Called when the user accepts the failed lookup dialog.
     */
    void onFailedLocateFlowDialogAccepted();
}
