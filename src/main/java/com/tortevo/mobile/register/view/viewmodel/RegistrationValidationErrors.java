/*
 * Immutable set of per-field validation failures for the registration form, with one nullable
 * ConstraintSatisfactionException slot for each of thirteen fields, from names and passcodes
 * through terms of use and xid. The slot names match the validators in RegistrationValidators one
 * for one. Instances are assembled through builder(). AutoValue leaves unset nullable properties
 * as null, and every property here is nullable, so a builder may set only the failing fields and
 * build() still succeeds.
 */
package com.tortevo.mobile.register.view.viewmodel;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

@AutoValue
public abstract class RegistrationValidationErrors {

    /**
     * A null return means no exception was stored for that field, so callers have to check each
     * slot before using it.
     */
    @Nullable
    public abstract ConstraintSatisfactionException firstNameConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException lastNameConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException emailFieldConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException passcodeConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException confirmPasscodeConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException dateOfBirthConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException weightConstraintException();

    /**
     * The measureUnit and gender slots sit beside the text-field slots, even though
     * XidRegistrationFormData stores those two values as ints.
     */
    @Nullable
    public abstract ConstraintSatisfactionException measureUnitConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException genderConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException homeClubConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException memberIdConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException termsOfUseConstraintException();

    @Nullable
    public abstract ConstraintSatisfactionException xidConstraintException();

    /**
     * Setters accept null explicitly, so an exception stored earlier can be cleared before
     * build(). Each setter returns the builder for chaining.
     */
    @AutoValue.Builder
    public interface Builder {

        Builder firstNameConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder lastNameConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder emailFieldConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder passcodeConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder confirmPasscodeConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder dateOfBirthConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder weightConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder measureUnitConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder genderConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder homeClubConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder memberIdConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder termsOfUseConstraintException(
                @Nullable ConstraintSatisfactionException value);

        Builder xidConstraintException(
                @Nullable ConstraintSatisfactionException value);

        RegistrationValidationErrors build();
    }

    /**
     * Returns a new, empty builder on each call, so separate validation passes never share builder
     * state.
     */
    public static Builder builder() {
        return new AutoValue_RegistrationValidationErrors.Builder();
    }
}
