package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * Array helpers.
 */
public class ArrayUtils {

    /**
     * The items of first followed by those of second, in a new array of first's type. A null array
     * counts as empty; when both are null, null is returned.
     */
    @Nullable
    public static <T> T[] merge(@Nullable T[] first, @Nullable T[] second) {
        // With one array null, the other is returned itself, not a copy.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // copyOf keeps first's component type, so second's items must fit that type or arraycopy
        // throws ArrayStoreException.
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
