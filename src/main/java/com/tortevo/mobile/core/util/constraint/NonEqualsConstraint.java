package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value whose text differs from the given text.
 */
public class NonEqualsConstraint implements Constraint {

    private final String value;

    public NonEqualsConstraint(String value) {
        this.value = value;
    }

    @Override
    public boolean satisfied(Object val) {
        // Null passes only when the given text is non-null. The comparison is exact and
        // case-sensitive.
        return val == null ? value != null : !val.toString().equals(value);
    }
}
