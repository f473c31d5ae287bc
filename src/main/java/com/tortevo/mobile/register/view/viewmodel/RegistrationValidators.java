/*
 * Immutable bundle of thirteen optional FieldValidator references, one per registration field. It
 * uses the same field names as RegistrationValidationErrors, so each validator lines up with the
 * slot that records its failure. Instances are built through builder(). Because every property is
 * nullable, a builder may supply only some validators, and build() still succeeds with the rest
 * left null.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.FieldValidator;

@AutoValue
public abstract class RegistrationValidators {

    /**
     * Null means no validator was supplied for this field, so callers have to handle that case
     * before validating.
     */
    @Nullable
    public abstract FieldValidator firstNameValidator();

    @Nullable
    public abstract FieldValidator lastNameValidator();

    @Nullable
    public abstract FieldValidator emailFieldValidator();

    @Nullable
    public abstract FieldValidator passcodeValidator();

    @Nullable
    public abstract FieldValidator confirmPasscodeValidator();

    @Nullable
    public abstract FieldValidator dateOfBirthValidator();

    @Nullable
    public abstract FieldValidator weightValidator();

    @Nullable
    public abstract FieldValidator measureUnitValidator();

    @Nullable
    public abstract FieldValidator genderValidator();

    @Nullable
    public abstract FieldValidator homeClubValidator();

    @Nullable
    public abstract FieldValidator memberIdValidator();

    @Nullable
    public abstract FieldValidator termsOfUseValidator();

    @Nullable
    public abstract FieldValidator xidValidator();

    /**
     * Each setter replaces the stored validator and returns the builder; passing null clears it.
     */
    @AutoValue.Builder
    public interface Builder {

        Builder firstNameValidator(
                @Nullable FieldValidator value);

        Builder lastNameValidator(
                @Nullable FieldValidator value);

        Builder emailFieldValidator(
                @Nullable FieldValidator value);

        Builder passcodeValidator(
                @Nullable FieldValidator value);

        Builder confirmPasscodeValidator(
                @Nullable FieldValidator value);

        Builder dateOfBirthValidator(
                @Nullable FieldValidator value);

        Builder weightValidator(
                @Nullable FieldValidator value);

        Builder measureUnitValidator(
                @Nullable FieldValidator value);

        Builder genderValidator(
                @Nullable FieldValidator value);

        Builder homeClubValidator(
                @Nullable FieldValidator value);

        Builder memberIdValidator(
                @Nullable FieldValidator value);

        Builder termsOfUseValidator(
                @Nullable FieldValidator value);

        Builder xidValidator(
                @Nullable FieldValidator value);

        RegistrationValidators build();
    }

    /**
     * Returns a fresh builder on each call, with every validator initially null.
     */
    public static Builder builder() {
        return new AutoValue_RegistrationValidators.Builder();
    }
}
