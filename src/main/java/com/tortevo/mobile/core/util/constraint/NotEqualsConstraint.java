package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a value that differs from the one the provider gives at check time.
 */
public class NotEqualsConstraint<T> implements Constraint {

    private final Provider<T> provider;

    public NotEqualsConstraint(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public boolean satisfied(Object val) {
        // The provided value's equals decides, so the text "5" differs from Integer 5 and passes.
        T other = provider.get();
        return other == null ? val != null : !other.equals(val);
    }
}
