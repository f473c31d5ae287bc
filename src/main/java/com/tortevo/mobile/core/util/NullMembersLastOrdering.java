/*
 * Guava Ordering that maps each element through a function and separates only null from non-null
 * results: elements with a non-null value sort before those with a null value, and every other
 * pair ties. Equality and hash code depend only on the function.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * Applies given {@link Function} to elements before comparison and orders
 * elements whose function value is null after the others.
 * All other pairs are treated as equal.
 */
public class NullMembersLastOrdering<F, T> extends Ordering<F>
        implements Serializable {

    final Function<F, ? extends T> function;

    public NullMembersLastOrdering(Function<F, ? extends T> function) {
        this.function = Preconditions.checkNotNull(function);
    }

    @Override
    public int compare(@Nullable F left, @Nullable F right) {
        // The same reference, including two nulls, ties without calling the function; otherwise
        // the function may receive a null element.
        if (left == right) {
            return 0;
        }

        final T leftValue = function.apply(left);
        if (leftValue == null) {
            // Left maps to null: it ties with a null right value and otherwise sorts after it (1).
            return function.apply(right) == null ? 0 : 1;
        }

        final T rightValue = function.apply(right);
        if (rightValue == null) {
            return -1;
        }
        // Both values are non-null, so their contents are never compared.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (object != null && getClass() == object.getClass()) {
            NullMembersLastOrdering<?, ?> that =
                    (NullMembersLastOrdering<?, ?>) object;
            return Objects.equal(this.function, that.function);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(function);
    }

}
