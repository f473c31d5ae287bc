package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value equal to the given one.
 */
public class MatchValueConstraint<T> implements Constraint {

    private final T value;

    public MatchValueConstraint(T value) {
        this.value = value;
    }

    @Override
    public boolean satisfied(Object val) {
        // This uses the given value's equals, so Integer 5 does not match the text "5".
        return value == null ? val == null : value.equals(val);
    }
}
