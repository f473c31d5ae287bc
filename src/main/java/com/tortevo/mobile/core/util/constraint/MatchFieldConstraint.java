package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value equal to the current text of another field, as when confirming a passcode.
 */
public class MatchFieldConstraint implements Constraint {

    private final TextField field;

    public MatchFieldConstraint(TextField field) {
        this.field = field;
    }

    @Override
    public boolean satisfied(Object val) {
        // The other field is read at each check, so the result follows its latest text. Two nulls
        // match.
        String other = field.getValue();
        return val == null ? other == null : val.toString().equals(other);
    }
}
