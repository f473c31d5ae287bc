package com.exacttarget.etpushsdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for building the SDK's analytics payloads.
 */
final class ETAnalytics {

    private ETAnalytics() {
    }

    /**
     * Puts name/value into json. A required field is always written (JSON null when empty); an
     * optional one only when it has a value.
     */
    static void addJsonField(String name, String value, JSONObject json, boolean required) throws JSONException {
        // TextUtils.isEmpty treats null and "" alike, so both become JSON null when the field is
        // required.
        if (!TextUtils.isEmpty(value)) {
            json.put(name, value);
        } else if (required) {
            json.put(name, JSONObject.NULL);
        }
    }
}
