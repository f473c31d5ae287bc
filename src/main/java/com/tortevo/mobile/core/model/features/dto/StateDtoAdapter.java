/*
 * Converts a StateDTO to and from JSON text in a single column, as MapAdapter does for
 * preferences.
 */
package com.tortevo.mobile.core.model.features.dto;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.CursorUtils;

import java.io.IOException;

public class StateDtoAdapter {

    private final ObjectMapper mapper;

    public StateDtoAdapter() {
        this.mapper = TortevoApplication.getComponent().objectMapper();
    }

    @NonNull
    public StateDTO fromCursor(@NonNull Cursor cursor, String column) {
        StateDTO state;
        try {
            // Parses the column text as a StateDTO; an IOException, such as from malformed JSON,
            // is printed and falls back to new StateDTO(false), an unlocked state.
            state = mapper.readValue(CursorUtils.getString(cursor, column), StateDTO.class);
        } catch (IOException e) {
            e.printStackTrace();
            state = new StateDTO(false);
        }
        return state;
    }

    public void toContentValues(@NonNull ContentValues contentValues, String column, StateDTO state) {
        try {
            // On a serialization error the trace is printed and the column stays absent from
            // contentValues.
            contentValues.put(column, mapper.writeValueAsString(state));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
