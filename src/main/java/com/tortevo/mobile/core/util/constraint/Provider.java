package com.tortevo.mobile.core.util.constraint;

import android.support.annotation.Nullable;

/**
 * Supplies a value at the time a constraint is checked, such as the current text of another field.
 */
public interface Provider<T> {

    /**
     * May return null, which NotEqualsConstraint treats as a value of its own.
     */
    @Nullable
    T get();
}
