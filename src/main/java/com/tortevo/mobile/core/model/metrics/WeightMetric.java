/*
 * Defines kilogram and pound weights, scaled by how many of each unit make one pound. It converts
 * numbers or numeric strings between the two and supplies the input bounds.
 */
package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

public enum WeightMetric {

    KG  (R.string.unit_kg, 0.453592d),
    LBS (R.string.unit_lbs, 1.0d);

    public static final int MIN_VALUE = 1;
    public static final int MAX_VALUE = 999;
    public static final WeightMetric DEFAULT_METRIC = LBS;

    public final int labelResourceId;
    private double koef;

    WeightMetric(int labelResourceId, double koef)
    {
        this.labelResourceId = labelResourceId;
        this.koef = koef;
    }

    public double convert(double val, WeightMetric weightMetric)
    {
        // Converts from this unit into the argument's unit: LBS.convert(150, KG) = 150 * 0.453592
        // / 1 ≈ 68.04.
        return (val * weightMetric.koef)/koef;
    }

    public String convert(String val, WeightMetric weightMetric)
    {
        Double doubleVal = Double.parseDouble(val);
        doubleVal = this.convert(doubleVal, weightMetric);
        // Truncates the result: KG.convert("68", LBS) is about 149.91 and returns "149".
        // Non-numeric text throws NumberFormatException.
        return String.format("%d", doubleVal.intValue());
    }

    public int getMinValue() {
        // Unlike LengthMetric, the bounds are the same raw numbers in either unit.
        return MIN_VALUE;
    }

    public int getMaxValue() {
        return MAX_VALUE;
    }
}
