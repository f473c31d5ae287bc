/*
 * Injection entry point that fills the dependencies of a LocateByBarcodeActivity.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.ui.LocateByBarcodeActivity;

public interface LocateFlowComponent {

    void inject(LocateByBarcodeActivity activity);
}
