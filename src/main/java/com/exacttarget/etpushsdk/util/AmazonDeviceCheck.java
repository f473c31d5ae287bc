package com.exacttarget.etpushsdk.util;

import android.os.Build;

/**
 * Tells Amazon (Fire OS) devices apart, which carry no Google Play Services.
 */
public final class AmazonDeviceCheck {

    private AmazonDeviceCheck() {
    }

    public static boolean isAmazonDevice() {
        // The constant comes first, so a null manufacturer yields false.
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
