package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A typed value under one key of a SharedPreferences file, read and written through an Adapter.
 */
public class Preference<T> implements IPreference<T> {

    /**
     * Reads and writes values of one type under a key.
     */
    public interface Adapter<T> {

        T get(@NonNull String key, @NonNull SharedPreferences preferences);

        void set(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String key;
    private final Adapter<T> adapter;
    @Nullable
    private final T defaultValue;

    public Preference(@NonNull SharedPreferences preferences, @NonNull String key, @NonNull Adapter<T> adapter) {
        this(preferences, key, adapter, null);
    }

    public Preference(@NonNull SharedPreferences preferences, @NonNull String key, @NonNull Adapter<T> adapter,
                      @Nullable T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        this.defaultValue = defaultValue;
    }

    /**
     * Without a stored entry, the default when one is given; else the adapter reads the absent
     * entry (a flag its own default, an object null).
     */
    @Nullable
    @Override
    public T get() {
        // With no stored entry and a non-null default, the default wins over whatever the adapter
        // would read, such as BooleanMapperAdapter's own default.
        if (!preferences.contains(key) && defaultValue != null) {
            return defaultValue;
        }
        return adapter.get(key, preferences);
    }

    /**
     * A null value removes the entry, so the default is read afterwards.
     */
    @Override
    public void set(@Nullable T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            adapter.set(key, value, editor);
        }
        // apply() updates the in-memory values at once and writes to disk later, so a following
        // get() already sees the change.
        editor.apply();
    }

    @Override
    public void delete() {
        // Same effect as set(null): the entry goes, and get() then falls back to the default.
        preferences.edit().remove(key).apply();
    }
}
