package com.tortevo.mobile.core.util.constraint;

/**
 * Like RangeConstraint, but an empty value is accepted too.
 */
public class EmptyRangeConstraint extends RangeConstraint {

    public EmptyRangeConstraint(double min, double max) {
        super(min, max);
    }

    @Override
    public boolean satisfied(Object val) {
        // Null or whitespace-only text passes before any number parsing.
        return val == null || val.toString().trim().length() == 0 || super.satisfied(val);
    }
}
