package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value whose text is not blank.
 */
public class NoEmptyConstaint implements Constraint {

    @Override
    public boolean satisfied(Object val) {
        // Whitespace-only text counts as empty because it is trimmed first.
        return val != null && val.toString().trim().length() > 0;
    }
}
