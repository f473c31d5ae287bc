/*
 * Defines centimeter and inch lengths, scaled by how many of each unit make one inch. convert
 * rescales a value between two constants. The min and max bounds are fixed in inches and converted
 * into the calling unit.
 */
package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

public enum LengthMetric {

    CM(R.string.unit_cm, 2.54d),
    INCHES(R.string.unit_in, 1.0d);

    public static final int MIN_VALUE = 48;
    public static final int MAX_VALUE = 107;
    public static final LengthMetric DEFAULT_METRIC = INCHES;

    public final int labelResourceId;
    private double coefficient;

    LengthMetric(int labelResourceId, double coefficient) {
        this.labelResourceId = labelResourceId;
        this.coefficient = coefficient;
    }

    public double convert(double val, LengthMetric heightMetric)
    {
        // Converts val from this unit into the argument's unit, with no shortcut for the same
        // unit. INCHES.convert(48, CM) = 48 * 2.54 / 1 = 121.92.
        return (val * heightMetric.coefficient)/coefficient;
    }

    public String convert(String val, LengthMetric heightMetric)
    {
        // Non-numeric text throws NumberFormatException. The result is truncated, so
        // INCHES.convert("70", CM) is 177.8 and returns "177".
        Double doubleVal = Double.parseDouble(val);
        doubleVal = this.convert(doubleVal, heightMetric);
        return String.format("%d", doubleVal.intValue());
    }

    public int getMinValue() {
        // The bound is stored in inches and truncated after converting: for CM, 48 gives 121, and
        // 107 in getMaxValue gives 271.
        return (int) DEFAULT_METRIC.convert(MIN_VALUE, this);
    }

    public int getMaxValue() {
        return (int) DEFAULT_METRIC.convert(MAX_VALUE, this);
    }
}
