/*
 * Converts a value string between two MetricSets: WEIGHT delegates to the source set's weight
 * metric and HEIGHT to its length metric, each targeting the matching metric of the destination
 * set.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.model.metrics.MetricSet;

public enum UnitConverter implements MetricSet.UnitConverterItem {

    WEIGHT {

        @Override
        public String convert(String src, MetricSet fromUnit, MetricSet toUnit) {
            return fromUnit.weightMetric.convert(src, toUnit.weightMetric);
        }
    },

    HEIGHT {

        @Override
        public String convert(String src, MetricSet fromUnit, MetricSet toUnit) {
            return fromUnit.lengthMetric.convert(src, toUnit.lengthMetric);
        }
    }
}
