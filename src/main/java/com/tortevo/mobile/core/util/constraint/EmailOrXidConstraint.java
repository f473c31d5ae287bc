package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by an email address or by a member id of digits.
 */
public class EmailOrXidConstraint implements Constraint {

    private final EmailConstrant emailConstraint = new EmailConstrant();
    private final NumericConstraint numericConstraint = new NumericConstraint();

    @Override
    public boolean satisfied(Object val) {
        // Null fails both checks. The digit check does not trim, so " 123" passes neither.
        return emailConstraint.satisfied(val) || numericConstraint.satisfied(val);
    }
}
