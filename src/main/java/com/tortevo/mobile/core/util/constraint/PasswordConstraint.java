package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a password of the given length range, without spaces, holding at least one letter
 * and one digit.
 */
public class PasswordConstraint implements Constraint {

    private final int minLength;
    private final int maxLength;

    public PasswordConstraint(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public boolean satisfied(Object val) {
        if (val == null) {
            return false;
        }
        String password = val.toString();
        // Any whitespace fails, and \p{L} counts letters of any script. Example: with 6..12,
        // "abc123" passes, while "abc 123" and "abcdef" fail.
        return password.length() >= minLength
                && password.length() <= maxLength
                && !password.matches(".*\\s.*")
                && password.matches(".*\\p{L}.*")
                && password.matches(".*[0-9].*");
    }
}
