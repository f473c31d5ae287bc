/*
 * Immutable holder for the email and terms-of-use field validators, with AutoValue generating its
 * implementation and its builder.
 */
package com.tortevo.mobile.start.presenter;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

@AutoValue
public abstract class LookupByEmailValidators {

    public abstract @Nullable FieldValidator emailFieldValidator();
    public abstract @Nullable FieldValidator termsOfUseValidator();

    /**
     * Returns a fresh generated builder. Both validators are nullable, and build does not require
     * either to be set.
     */
    public static Builder builder() {
        return new AutoValue_LookupByEmailValidators.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder emailFieldValidator(@Nullable FieldValidator emailFieldValidator);
        Builder termsOfUseValidator(@Nullable FieldValidator termsOfUseValidator);

        LookupByEmailValidators build();
    }
 }
