/*
 * Guest pass configuration that inherits the check-in settings of SendCheckInFeature and adds a
 * ZXing BarcodeFormat.
 */
package com.tortevo.mobile.core.model.features;

import com.google.zxing.BarcodeFormat;

public interface GuestPassFeature extends Feature, SendCheckInFeature {

    BarcodeFormat barcodeFormat();
}
