package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by any name but "guest", which is kept for guest accounts.
 */
public class NoGuestConstraint implements Constraint {

    private static final String GUEST = "guest";

    @Override
    public boolean satisfied(Object val) {
        // Null passes. "Guest " and "GUEST" fail, since spaces are trimmed and case is ignored.
        return val == null || !GUEST.equalsIgnoreCase(val.toString().trim());
    }
}
