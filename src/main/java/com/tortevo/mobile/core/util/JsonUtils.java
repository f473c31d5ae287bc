package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

/**
 * JSON readers that give null or a default for a missing or JSON-null value instead of throwing.
 */
public class JsonUtils {

    /**
     * The value as a string, or null when the key is missing or holds JSON null.
     */
    @Nullable
    public static String getString(JSONObject json, String key) {
        // The isNull check comes first because optString turns JSON null into the text "null"; a
        // number such as 5 gives "5".
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /**
     * Same as getString: null for a missing or JSON-null value.
     */
    @Nullable
    public static String optString(JSONObject json, String key) {
        return getString(json, key);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        // optInt converts numeric text and truncates decimals, so "12" gives 12 and 3.9 gives 3;
        // anything else gives the default.
        return json.isNull(key) ? defaultValue : json.optInt(key, defaultValue);
    }

    public static double getDouble(JSONObject json, String key, double defaultValue) {
        return json.isNull(key) ? defaultValue : json.optDouble(key, defaultValue);
    }

    /**
     * Reads a flat JSON object into a map of strings; text that is not such an object gives null.
     */
    @Nullable
    public static HashMap<String, String> convertJSONToHashMap(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            HashMap<String, String> result = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested objects and arrays become their JSON text, and JSON null values are
                // stored as null entries.
                result.put(key, getString(jsonObject, key));
            }
            return result;
        } catch (JSONException e) {
            // Malformed text is logged and gives null instead of throwing.
            Timber.e(e, "[convertJSONToHashMap] %s", e.getMessage());
            return null;
        }
    }

    /**
     * Writes the map as a flat JSON object; a null map gives "{}".
     */
    public static String convertHashMapToJSON(@Nullable Map<String, String> map) {
        return map == null ? new JSONObject().toString() : new JSONObject(map).toString();
    }
}
