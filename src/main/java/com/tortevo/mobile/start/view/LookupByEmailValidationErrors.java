/*
 * Abstract form of an immutable pair of optional validation errors, one for the email field and
 * one for the terms-of-use checkbox. builder() hands out the concrete nested Builder, and both
 * accessors may return null when that field has no error.
 */
package com.tortevo.mobile.start.view;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

public abstract class LookupByEmailValidationErrors {

    public static LookupByEmailValidationErrors.Builder builder() {
        return new AutoValue_LookupByEmailValidationErrors.Builder();
    }

    @Nullable
    public abstract ConstraintSatisfactionException emailFieldConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException termsOfUseConstraintException();

    /**
     * Each setter returns the builder for chaining; calling build without any setter gives a value
     * whose two errors are both null.
     */
    public interface Builder {
        LookupByEmailValidationErrors.Builder emailFieldConstraintException(@Nullable ConstraintSatisfactionException emailFieldConstraintException);

        LookupByEmailValidationErrors.Builder termsOfUseConstraintException(@Nullable ConstraintSatisfactionException termsOfUseConstraintException);

        LookupByEmailValidationErrors build();
    }

}
