/*
 * Checks the length of a value's text against bounds that include both ends, counting null as
 * length zero.
 */
package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by text whose length lies within the range, both ends included.
 */
public class LengthRangeConstraint implements Constraint {

    private final int minLength;
    private final int maxLength;

    public LengthRangeConstraint(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public boolean satisfied(Object val) {
        // Null counts as empty, so it passes only when minLength is zero or less; with bounds 2
        // and 4, "abc" (3) passes and "abcde" (5) fails.
        int length = val == null ? 0 : val.toString().length();
        return length >= minLength && length <= maxLength;
    }
}
