package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Keeps a Boolean as a plain boolean entry, reading the given default when the entry is absent.
 */
public class BooleanMapperAdapter implements Preference.Adapter<Boolean> {

    private final boolean defaultValue;

    public BooleanMapperAdapter(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean get(@NonNull String key, @NonNull SharedPreferences preferences) {
        // The default is used only when the entry is absent. An entry of another type makes
        // getBoolean throw ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void set(@NonNull String key, @NonNull Boolean value, @NonNull SharedPreferences.Editor editor) {
        // Unboxes the value. Preference.set removes the entry for null instead of calling here.
        editor.putBoolean(key, value);
    }
}
