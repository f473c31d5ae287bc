/*
 * Preference adapter that stores values of one class as strings, serializing with the given
 * Jackson ObjectMapper on write and reading back into clazz. Failures in either direction are
 * logged through Timber and not thrown.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import timber.log.Timber;

/**
 * Keeps a value as its JSON text, written and read with Jackson. A stored text that can no longer
 * be read gives null.
 */
public class ObjectMapperAdapter<T> implements Preference.Adapter<T> {

    private final ObjectMapper objectMapper;
    private final Class<T> clazz;

    public ObjectMapperAdapter(@NonNull ObjectMapper objectMapper, @NonNull Class<T> clazz) {
        this.objectMapper = objectMapper;
        this.clazz = clazz;
    }

    @Override
    public T get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // A missing entry returns null before Jackson is reached. Preference.get only substitutes
        // its own default when one was given, so otherwise the caller sees this null.
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return objectMapper.readValue(json, clazz);
        } catch (IOException e) {
            Timber.e(e, "[ObjectMapperAdapter.get] cannot read %s", clazz.getSimpleName());
            return null;
        }
    }

    @Override
    public void set(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor) {
        try {
            // If serialization fails nothing is put, so when Preference.set applies the editor,
            // the previously stored string stays unchanged.
            editor.putString(key, objectMapper.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            Timber.e(e, "[ObjectMapperAdapter.set] cannot write %s", clazz.getSimpleName());
        }
    }
}
