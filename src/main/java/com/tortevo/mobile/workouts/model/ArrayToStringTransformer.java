/*
 * Converts between a list of doubles and a single colon-separated string, so that a sampled series
 * fits in one text column and can be parsed back into a list.
 */
package com.tortevo.mobile.workouts.model;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.tortevo.mobile.core.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ArrayToStringTransformer {
    @VisibleForTesting
    public static final String WORKOUT_VALUES_DELIMITER = ":";

    @NonNull
    public static List<Double> asList(String values) {
        final ArrayList<Double> vals = new ArrayList<>();
        // A null or empty string gives an empty list rather than a parse error. Text between
        // colons that is not a number, including the empty piece in "1::2", makes parseDouble
        // throw.
        if (!TextUtils.isEmpty(values)) {
            String[] valuesToParse = values.split(WORKOUT_VALUES_DELIMITER);
            vals.ensureCapacity(valuesToParse.length);
            for (String value : valuesToParse) {
                vals.add(Double.parseDouble(value));
            }
        }
        return vals;
    }

    @NonNull
    static String asString(List<Double> values) {
        return ListUtils.join(values, WORKOUT_VALUES_DELIMITER);
    }
}
