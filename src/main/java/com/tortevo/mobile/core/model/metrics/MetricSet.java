/*
 * Groups one length, weight, distance and speed unit into an imperial or a metric system, keyed by
 * a one-letter code from the user profile. Jackson reads the code through fromValue and writes it
 * back through toValue, so the same string round-trips. Callers then read the public unit fields
 * to convert and label values.
 */
package com.tortevo.mobile.core.model.metrics;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum MetricSet {

    IMPERIAL("I", LengthMetric.INCHES, WeightMetric.LBS  , DistanceMetric.MI, SpeedMetric.MILE_PER_HOUR),
    METRIC("M"  , LengthMetric.CM, WeightMetric.KG  , DistanceMetric.KM, SpeedMetric.KILOMETER_PER_HOUR);

    private static final MetricSet DEFAULT_METRIC_SET = IMPERIAL;

    private final String userProfileUnit;

    public final LengthMetric  lengthMetric;
    public final WeightMetric  weightMetric;
    public final DistanceMetric distanceMetric;
    public final SpeedMetric    speedMetric;

    @JsonCreator
    public static MetricSet fromValue(String unit) {
        // Any code other than "I" or "M", including null, yields IMPERIAL instead of failing.
        for (MetricSet metricSet : values())
            if (metricSet.userProfileUnit.equals(unit))
                return metricSet;

        return DEFAULT_METRIC_SET;
    }

    MetricSet(String userProfileUnit,
              LengthMetric lengthMetric,
              WeightMetric weightMetric,
              DistanceMetric distanceMetric,
              SpeedMetric speedMetric)
    {
        this.userProfileUnit = userProfileUnit;
        this.lengthMetric = lengthMetric;
        this.weightMetric = weightMetric;
        this.distanceMetric = distanceMetric;
        this.speedMetric   = speedMetric;
    }

    public MetricSet inverse()
    {
        // With exactly two systems, this flips IMPERIAL to METRIC and METRIC to IMPERIAL.
        return this.equals(IMPERIAL) ? METRIC : IMPERIAL;
    }

    /**
     * Converts a value string from one system's unit to the other's, given both systems.
     */
    public interface UnitConverterItem
    {
        String convert(String val, MetricSet fromUnitSet, MetricSet toUnitSet);
    }

    @JsonValue
    public final String toValue() { return userProfileUnit; }
}
