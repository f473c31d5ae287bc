package com.tortevo.mobile.core.model.features;

import com.google.zxing.BarcodeFormat;

/**
 * Check-in feature that can show a dynamic barcode in a given format.
 */
public interface CheckInFeature extends Feature, SendCheckInFeature {

    boolean dynamicBarcodeEnabled();

    /**
     * Format the dynamic barcode is shown in when dynamicBarcodeEnabled() is true.
     */
    BarcodeFormat barcodeFormat();
}
