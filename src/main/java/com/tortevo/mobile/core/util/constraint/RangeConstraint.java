/*
 * Turns a value into a double and checks that it lies between bounds that include both ends.
 * Numbers are used as they are; other values are parsed from their text.
 */
package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a number within the range, both ends included; text that is not a number fails.
 */
public class RangeConstraint implements Constraint {

    private final double min;
    private final double max;

    public RangeConstraint(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    @Override
    public boolean satisfied(Object val) {
        Double number = toNumber(val);
        return number != null && number >= min && number <= max;
    }

    static Double toNumber(Object val) {
        if (val instanceof Number) {
            return ((Number) val).doubleValue();
        }
        if (val == null) {
            return null;
        }
        try {
            // Trimming and turning a comma into a point lets " 2,5 " parse as 2.5; text that still
            // fails to parse gives null, and satisfied treats null as out of range.
            return Double.parseDouble(val.toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
