package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

/**
 * Null-safe text checks.
 */
public class TextUtils {

    /**
     * True for null and for text of length 0.
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        // Text of only whitespace is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean notEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * The text itself, or null when it is empty.
     */
    @Nullable
    public static String nullIfEmpty(@Nullable String text) {
        return isEmpty(text) ? null : text;
    }
}
