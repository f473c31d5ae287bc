package com.tortevo.mobile.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    /**
     * Static helpers only; no instances.
     */
    private CollectionUtils() {
    }

    /**
     * A new modifiable list of the given items, in order.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList is fixed-size, so its items are copied into an ArrayList. No items gives
        // an empty list.
        return new ArrayList<>(Arrays.asList(items));
    }
}
