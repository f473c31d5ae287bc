/*
 * Defines miles and kilometers per hour, scaled by units per mile taken from DistanceMetric, with
 * convert rescaling a value between the two.
 */
package com.tortevo.mobile.core.model.metrics;

import com.tortevo.mobile.R;

public enum SpeedMetric {

    MILE_PER_HOUR(1d, R.string.unit_mph_short),
    KILOMETER_PER_HOUR(DistanceMetric.Constants.KILOMETERS_IN_MILE, R.string.unit_kmph_short);

    private double coefficient;
    public final int labelResourceId;

    SpeedMetric(double coefficient, int labelResourceId) {
        this.coefficient = coefficient;
        this.labelResourceId = labelResourceId;
    }

    public double convert(double val, SpeedMetric speedMetric)
    {
        // The same unit returns val unchanged. Otherwise MILE_PER_HOUR.convert(10,
        // KILOMETER_PER_HOUR) = 10 * 1.6093 / 1 = 16.093.
        return (this == speedMetric) ? val : (val * speedMetric.coefficient/coefficient) ;
    }
}
