/*
 * Gives each installation a stable random identifier, stored in private shared preferences.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device identity helpers.
 */
public class SecurityUtils {

    private static final String PREFS_NAME = "device_identity";
    private static final String KEY_DEVICE_UUID = "device_uuid";

    /**
     * A random UUID made on first use and kept for this installation.
     */
    public static synchronized String getDeviceUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_DEVICE_UUID, null);
        // Because the method is synchronized and commit writes before returning, two first calls
        // in the same process cannot create two different UUIDs.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_UUID, uuid).commit();
        }
        return uuid;
    }
}
