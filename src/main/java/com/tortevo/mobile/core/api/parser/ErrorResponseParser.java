/*
 * Turns an error response body into a TortevoError carrying the status, message, a read-only map
 * of field errors and the raw body. parseStatus tolerates a body that is not JSON and falls back
 * to defaults, while parseStatusOrThrow lets the JSONException escape. Both fill the map through
 * fillErrors.
 */
package com.tortevo.mobile.core.api.parser;

import com.tortevo.mobile.core.exception.TortevoError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResponseParser {

    private static void fillErrors(Map<String, String> errors, JSONObject jsonObject) {
        // optJSONObject yields null when "errors" is absent or is not an object, which leaves the
        // map empty.
        JSONObject jsonErrors = jsonObject.optJSONObject("errors");
        if (jsonErrors != null) {
            Iterator<String> it = jsonErrors.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = jsonErrors.optString(key, "no value");
                errors.put(key, val);
            }
        }
    }

    public static TortevoError parseStatus(String responseBody) {
        String status = "no status";
        String message = null;
        Map<String, String> errors = new HashMap<String, String>();

        // If the body is not a JSON object, the empty catch leaves status "no status", message
        // null and errors empty; for a parsed body that lacks "message", optString gives an empty
        // string instead of null.
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            status = jsonObject.optString("status", "no status");
            message = jsonObject.optString("message");
            fillErrors(errors, jsonObject);
        }
        catch (JSONException e) {
        }

        return new TortevoError(status, message, Collections.unmodifiableMap(errors), responseBody);
    }

    public static TortevoError parseStatusOrThrow(String responseBody) throws JSONException {
        JSONObject jsonObject = new JSONObject(responseBody);
        String status = jsonObject.optString("status", "no status");
        String message = jsonObject.optString("message");
        Map<String, String> errors = new HashMap<String, String>();
        fillErrors(errors, jsonObject);
        return new TortevoError(status, message, Collections.unmodifiableMap(errors), responseBody);
    }
}
