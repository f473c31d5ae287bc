package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * The password rule of the LFconnect identity provider: at least 8 characters with an upper case
 * letter, a lower case letter and a digit.
 */
public class LfPasswordConstraint implements Constraint {

    private static final int MIN_LENGTH = 8;

    @Override
    public boolean satisfied(Object val) {
        if (val == null) {
            return false;
        }
        String password = val.toString();
        // \p{Lu} and \p{Ll} accept non-ASCII letters such as "É", but the digit class is ASCII
        // only. Example: "Abcdefg1" passes, "abcdefg1" fails.
        return password.length() >= MIN_LENGTH
                && password.matches(".*\\p{Lu}.*")
                && password.matches(".*\\p{Ll}.*")
                && password.matches(".*[0-9].*");
    }
}
