package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by text no longer than the limit; no value counts as empty text.
 */
public class LengthConstraint implements Constraint {

    private final int maxLength;

    public LengthConstraint(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public boolean satisfied(Object val) {
        // Null passes. Length counts UTF-16 chars, so an emoji can take two.
        return val == null || val.toString().length() <= maxLength;
    }
}
