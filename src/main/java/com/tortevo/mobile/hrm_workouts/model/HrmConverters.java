/*
 * Moves an Hrm to and from a database row by storing its JSON form in the heart_rate_zones column.
 * Each call creates its own ObjectMapper, and failures are logged rather than rethrown.
 */
package com.tortevo.mobile.hrm_workouts.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.util.CursorUtils;

import timber.log.Timber;

public class HrmConverters {
    @Nullable
    public static Hrm from(Cursor cursor) {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON keys are ignored, so extra fields in a stored value do not stop the read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        Hrm result = null;
        String dbParam = CursorUtils.getString(cursor, "heart_rate_zones");
        // Any parse error, including a missing required property that makes a builder throw, is
        // caught and logged, which leaves the result null.
        try {
            result = mapper.readValue(dbParam, Hrm.class);
        } catch (Exception e) {
            Timber.e("Could not convert ContentValues to HRM: %s", e.getMessage());
        }

        return result;
    }

    @Nullable
    public static ContentValues toContentValues(Hrm hrm) {
        ObjectMapper mapper = new ObjectMapper();
        ContentValues cv = new ContentValues();
        String serializedHrm = null;
        // If serialization fails, serializedHrm stays null and the column is still put with a null
        // value.
        try {
            serializedHrm = mapper.writeValueAsString(hrm);
        } catch (Exception e) {
            Timber.e("Could not convert HRM to ContentValues: %s", e.getMessage());
        }
        cv.put("heart_rate_zones", serializedHrm);
        return cv;
    }
}
