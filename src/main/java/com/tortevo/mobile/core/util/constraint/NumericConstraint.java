package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by text of digits only.
 */
public class NumericConstraint implements Constraint {

    @Override
    public boolean satisfied(Object val) {
        // Only ASCII digits are accepted. A sign, a point, spaces or empty text all fail.
        return val != null && val.toString().matches("[0-9]+");
    }
}
