package com.tortevo.mobile.core.preference;

import android.support.annotation.Nullable;

/**
 * One typed value kept under a key of a SharedPreferences file.
 */
public interface IPreference<T> {

    /**
     * The stored value, or the default when nothing is stored.
     */
    @Nullable
    T get();

    void set(@Nullable T value);

    void delete();
}
