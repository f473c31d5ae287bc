/*
 * Converts the preferences map to and from a JSON text column using the application's shared
 * ObjectMapper.
 */
package com.tortevo.mobile.core.model.features.dto;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.CursorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MapAdapter {
    private final ObjectMapper mapper;

    public MapAdapter() {
        this.mapper = TortevoApplication.getComponent().objectMapper();
    }

    @NonNull
    public Map<String, Object> fromCursor(@NonNull Cursor cursor, String column) {
        Map<String, Object> preferences;
        try {
            // Reads the column as text and parses a JSON object into a map; an IOException is
            // printed and replaced by an empty HashMap, so callers get a map rather than that
            // exception.
            preferences = mapper.readValue(CursorUtils.getString(cursor, column), new TypeReference<Map<String, Object>>() { });
        } catch (IOException e) {
            e.printStackTrace();
            preferences = new HashMap<>();
        }
        return preferences;
    }

    public void toContentValues(@NonNull ContentValues contentValues, String column, Map<String, Object> preferences) {
        try {
            // If writing fails, the stack trace is printed and the column is never put, so the
            // caller's ContentValues lacks it.
            contentValues.put(column, mapper.writeValueAsString(preferences));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
