package com.tortevo.mobile.core.usecases;

import android.support.annotation.Nullable;

/**
 * Reads the user's manually entered barcode, either in general or the copy kept on the device.
 */
public interface IBarcodeUseCase {
    /**
     * @return Manually set barcode of the user
     */
    @Nullable
    String getManualUserBarcode();

    /**
     * @return Barcode assigned by user and stored locally
     */
    @Nullable
    String getStoredLocallyManualBarcode();
}
