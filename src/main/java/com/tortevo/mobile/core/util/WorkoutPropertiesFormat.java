/*
 * Formats workout values as display strings: elapsed time through DateTimeUtils, and calories and
 * distances as numbers with optional units. Distances arrive in meters and are converted to the
 * distance metric of the current user profile, with the unit label read from resources. The
 * calories2 and distance2 variants format with the locale from LocalisationManager and thousands
 * grouping.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

public final class WorkoutPropertiesFormat {

    @NonNull
    public static String elapsedTime(long seconds) {
        return DateTimeUtils.formatElapsedTime(seconds, 2, (byte) 2);
    }

    @NonNull
    public static String elapsedTime(int seconds, WorkoutsParameters.IntervalFilter intervalFilter) {
        if (intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE) {
            return DateTimeUtils.formatElapsedTime(seconds, 3);
        } else {
            return DateTimeUtils.formatElapsedTime(seconds, 2);
        }
    }

    @NonNull
    public static String calories(int calories) {
        return StringUtils.formatDouble(calories);
    }

    @NonNull
    public static String calories2(int calories) {
        // %,d groups thousands per locale, e.g. 12345 gives "12,345" in an English locale and
        // "12.345" in a German one.
        return String.format(LocalisationManager.getInstance().getLocale(), "%,d", calories);
    }

    @NonNull
    public static String distance(double meters, @NonNull String defVal) {
        // Only an exact 0 returns defVal; any other value, negatives included, is converted.
        if (meters != 0) {
            DistanceMetric from = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
            double val = DistanceMetric.METER.convert(meters, from);
            String units = TortevoApplication.getInstance().getString(from.getNameRes());
            defVal = String.format("%s %s", StringUtils.formatDouble(val), units);
        }
        return defVal;
    }

    @NonNull
    public static String distance2(double meters, @NonNull String defVal) {
        if (meters != 0) {
            DistanceMetric from = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
            // Uses METER as the source unit, like distance(), but formats the value differently.
            Double val = DistanceMetric.METER.convert(meters, from);
            String units = TortevoApplication.getInstance().getString(from.getNameRes());
            // Two decimals with grouping, e.g. a converted value of 1234.5 gives "1,234.50" plus
            // the unit label in an English locale.
            defVal = String.format(LocalisationManager.getInstance().getLocale(), "%,.02f %s", val, units);
        }
        return defVal;
    }

    public static String caloriesWithUnits(int calories) {
        // The unit_kcal resource receives the calories() string as its format argument.
        return TortevoApplication.getInstance().getString(R.string.unit_kcal, calories(calories));
    }
}
