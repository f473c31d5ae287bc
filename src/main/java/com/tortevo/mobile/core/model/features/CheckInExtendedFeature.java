/*
 * Adds a barcode preservation flag, an optional app name and a barcode format to a feature that
 * also decides whether a check-in is sent.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

import com.google.zxing.BarcodeFormat;

public interface CheckInExtendedFeature extends Feature, SendCheckInFeature {

    boolean barcodePreservationEnabled();

    @Nullable
    String appName();

    BarcodeFormat barcodeFormat();

}
