package com.tortevo.mobile.locate_user.navigation;

import android.app.Activity;

import com.tortevo.mobile.locate_user.ui.LocateByBarcodeActivity;

public class LocateByEmailNavigation extends BaseLocateNavigation {

    public LocateByEmailNavigation(Activity activity) {
        super(activity);
    }

    /**
     * Opens the barcode locate flow for the email that was not found.
     */
    public void goToLocateFlow(String email) {
        // The email screen stays in the task, so Back returns to it.
        activity.startActivity(LocateByBarcodeActivity.createIntent(activity, email));
    }
}
