/*
 * Builds FieldValidator instances for form fields such as names, email, phone, address, password,
 * body measures, birthday and goal targets by chaining constraint objects and attaching localized
 * error messages registered per constraint class. Each factory returns a new validator, while
 * those in GoalTypeValidators are created once and shared. combineAND and combineOR compose
 * existing validators by overriding both check overloads. AND runs every validator and lets the
 * first ConstraintSatisfactionException escape. OR returns at the first one that passes and
 * otherwise rethrows the last failure.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.constraint.EmailConstrant;
import com.tortevo.mobile.core.util.constraint.EmptyRangeConstraint;
import com.tortevo.mobile.core.util.constraint.LengthConstraint;
import com.tortevo.mobile.core.util.constraint.LengthRangeConstraint;
import com.tortevo.mobile.core.util.constraint.MinAgeConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.core.util.constraint.NoGuestConstraint;
import com.tortevo.mobile.core.util.constraint.NumericConstraint;
import com.tortevo.mobile.core.util.constraint.PasswordConstraint;
import com.tortevo.mobile.core.util.constraint.RangeConstraint;
import com.tortevo.mobile.core.util.constraint.RegexConstraint;

import java.text.SimpleDateFormat;
import java.util.Map;

public final class Validators {

    private static final int NAME_LENGTH_LIMIT = 32;
    private static final int EMAIL_LENGTH_LIMIT = 64;
    public static final int PHONE_LENGTH_LIMIT = 20;
    public static final int MIN_PHONE_LENGTH = 10;
    public static final int MAX_PHONE_LENGTH = 19;
    public static final int MIN_PHONE_WITHOUT_COUNTRY_LENGTH = 9;
    public static final int MAX_PHONE_LENGTH_WITHOUT_COUNTRY = 15;
    public static final int MIN_CITY_NAME_LENGTH = 2;
    public static final int MAX_CITY_NAME_LENGTH = 50;
    public static final int MAX_ZIP_CODE_LENGTH = 10;
    public static final int MIN_ZIP_CODE_LENGTH = 3;
    public static final int MAX_STREET_LENGTH = 100;
    public static final int MIN_STREET_LENGTH = 5;
    public static final int MIN_PASSWORD_LENGTH = 8;
    public static final int MAX_PASSWORD_LENGTH = 14;
    /**
     * Bounds for createXidValidator; only the minimum is formatted into its length error message.
     */
    private static final int MIN_XID_LENGTH = 4;
    private static final int MAX_XID_LENGTH = 14;
    /**
     * Accepts one or more Unicode letters, optionally followed by further letter groups each
     * joined by a single whitespace or by a hyphen with at most one whitespace on each side.
     * "Anne-Marie", "Anne - Marie" and "De la Cruz" match; "O'Neil", "Anne--Marie", digits, a
     * trailing space and the empty string do not. Package-private so tests can reach it.
     */
    @VisibleForTesting
    static final String NAME_SYMBOLS_VALIDATION_PATTERN = "^\\p{L}+(((\\s?-\\s?)|\\s)\\p{L}+)*$";
    /**
     * Digits only: a leading "+", spaces or dashes fail, and so does an empty string.
     */
    private static final String PHONE_SYMBOLS_VALIDATION_PATTERN = "^[0-9]+$";

    private Validators () {}

    /**
     * The anonymous constraint casts and unboxes val, so only Boolean.TRUE passes; satisfied
     * itself throws NullPointerException for null and ClassCastException for a non-Boolean.
     */
    public static FieldValidator termsOfUseValidator() {
        FieldValidator fv = new FieldValidator();
        fv.addConstraint(new Constraint() {

            @Override
            public boolean satisfied(Object val) {
                return (Boolean) val;
            }
        });
        return fv;
    }

    /**
     * No custom message is attached; the overload below attaches the given one through
     * validator().
     */
    public static FieldValidator createNonEmpty() {
        return new FieldValidator().addConstraint(new NoEmptyConstaint());
    }

    @NonNull
    public static FieldValidator createNonEmpty(@NonNull String message) {
        return validator(new NoEmptyConstaint(), message);
    }

    /**
     * Both name validators require a non-empty value, a length constraint of 32 and the name
     * pattern; only the first name adds NoGuestConstraint, with its own message.
     */
    public static FieldValidator createFirstNameValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthConstraint(NAME_LENGTH_LIMIT))
                .addConstraint(new RegexConstraint(NAME_SYMBOLS_VALIDATION_PATTERN))
                .addCustomErrorMessage(RegexConstraint.class, ctx.getString(R.string.validator_name_no_special_chars))
                .addConstraint(new NoGuestConstraint())
                .addCustomErrorMessage(NoGuestConstraint.class, ctx.getString(R.string.validator_first_name_no_guest));
    }

    public static FieldValidator createLastNameValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthConstraint(NAME_LENGTH_LIMIT))
                .addConstraint(new RegexConstraint(NAME_SYMBOLS_VALIDATION_PATTERN))
                .addCustomErrorMessage(RegexConstraint.class, ctx.getString(R.string.validator_last_name_no_special_chars));
    }

    public static FieldValidator createEmailValidator() {
        return new FieldValidator().addConstraint(new LengthConstraint(EMAIL_LENGTH_LIMIT)).addConstraint(new EmailConstrant());
    }

    /**
     * The custom message covers only the empty case; no custom message is set for RangeConstraint
     * failures outside min..max.
     */
    public static FieldValidator createWeightValidator(Context ctx, int min, int max) {
        return new FieldValidator()
            .addConstraint(new NoEmptyConstaint())
            .addConstraint(new RangeConstraint(min, max))
                .addCustomErrorMessage(NoEmptyConstaint.class, ctx.getString(R.string.validator_weight_non_empty));
    }

    /**
     * NumericConstraint failures get the general message, length failures one formatted with only
     * MIN_XID_LENGTH (4); the range checked is 4 to 14.
     */
    public static FieldValidator createXidValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NumericConstraint())
                .addConstraint(new LengthRangeConstraint(MIN_XID_LENGTH, MAX_XID_LENGTH))
                .addCustomErrorMessage(LengthRangeConstraint.class, ctx.getString(R.string.validator_xid_min_length, MIN_XID_LENGTH))
                .addCustomErrorMessage(NumericConstraint.class, ctx.getString(R.string.validator_xid_general));
    }

    /**
     * The caller's formatter is handed to MinAgeConstraint as is; no custom messages are set.
     */
    public static FieldValidator createBithdayValidator(int minAge, SimpleDateFormat dateFormatter) {
        return new FieldValidator()
            .addConstraint(new NoEmptyConstaint())
            .addConstraint(new MinAgeConstraint(minAge, dateFormatter));
    }

    /**
     * Unlike weight, no NoEmptyConstaint is added, so how an empty height is judged is left to
     * EmptyRangeConstraint; one general message covers its failures.
     */
    public static FieldValidator createHeightValidator(Context ctx, int min, int max) {
        return new FieldValidator()
                .addConstraint(new EmptyRangeConstraint(min, max))
                .addCustomErrorMessage(EmptyRangeConstraint.class, ctx.getString(R.string.validator_height_general));
    }

    /**
     * The three phone variants share the digits-only pattern and differ in length rule: this one
     * uses LengthConstraint with 20, the next LengthRangeConstraint 10–19, and the one after 9–15
     * for numbers without a country part.
     */
    public static FieldValidator createPhoneValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthConstraint(PHONE_LENGTH_LIMIT))
                .addConstraint(new RegexConstraint(PHONE_SYMBOLS_VALIDATION_PATTERN))
                .addCustomErrorMessage(RegexConstraint.class, ctx.getString(R.string.validator_phone_no_special_chars));
    }

    public static FieldValidator createPhoneNumberValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthRangeConstraint(MIN_PHONE_LENGTH, MAX_PHONE_LENGTH))
                .addConstraint(new RegexConstraint(PHONE_SYMBOLS_VALIDATION_PATTERN))
                .addCustomErrorMessage(RegexConstraint.class, ctx.getString(R.string.validator_phone_is_not_valid));
    }

    public static FieldValidator createPhoneNumberWithoutCountryValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthRangeConstraint(MIN_PHONE_WITHOUT_COUNTRY_LENGTH, MAX_PHONE_LENGTH_WITHOUT_COUNTRY))
                .addConstraint(new RegexConstraint(PHONE_SYMBOLS_VALIDATION_PATTERN))
                .addCustomErrorMessage(RegexConstraint.class, ctx.getString(R.string.validator_phone_is_not_valid));
    }

    /**
     * City, zip and street validators register the same message for both the empty and the length
     * failure, so both report the same text; the ranges are city 2–50, zip 3–10 and street 5–100.
     */
    public static FieldValidator createCityNameValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthRangeConstraint(MIN_CITY_NAME_LENGTH, MAX_CITY_NAME_LENGTH))
                .addCustomErrorMessage(LengthRangeConstraint.class, ctx.getString(R.string.error_invalid_city_name))
                .addCustomErrorMessage(NoEmptyConstaint.class, ctx.getString(R.string.error_invalid_city_name));
    }

    public static FieldValidator createZipCodeValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthRangeConstraint(MIN_ZIP_CODE_LENGTH, MAX_ZIP_CODE_LENGTH))
                .addCustomErrorMessage(LengthRangeConstraint.class, ctx.getString(R.string.error_invalid_zip_code))
                .addCustomErrorMessage(NoEmptyConstaint.class, ctx.getString(R.string.error_invalid_zip_code));
    }

    /**
     * All password rules live inside PasswordConstraint; its message is formatted with both
     * bounds, 8 and 14.
     */
    public static FieldValidator createPasswordValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new PasswordConstraint(MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH))
                .addCustomErrorMessage(PasswordConstraint.class,
                        ctx.getString(R.string.validator_password_length, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH));
    }

    public static FieldValidator createStreetValidator(Context ctx) {
        return new FieldValidator()
                .addConstraint(new NoEmptyConstaint())
                .addConstraint(new LengthRangeConstraint(MIN_STREET_LENGTH, MAX_STREET_LENGTH))
                .addCustomErrorMessage(NoEmptyConstaint.class, ctx.getString(R.string.error_invalid_street_address))
                .addCustomErrorMessage(LengthRangeConstraint.class, ctx.getString(R.string.error_invalid_street_address));
    }


    /**
     * The returned validator ignores constraints of its own. Each wrapped validator is checked in
     * array order, and the first ConstraintSatisfactionException propagates and skips the rest. A
     * null array means nothing is checked, so every value passes.
     */
    @NonNull
    public static FieldValidator combineAND(@Nullable final FieldValidator ... fieldValidators) {
        return new FieldValidator() {
            @Override
            public void check(String fieldname, Object val) throws ConstraintSatisfactionException {
                if (fieldValidators != null) {
                    for (FieldValidator fieldValidator : fieldValidators) {
                        fieldValidator.check(fieldname, val);
                    }
                }
            }

            @Override
            public void check(Map<String, String> map, String fieldname, Object val) throws ConstraintSatisfactionException {
                if (fieldValidators != null) {
                    for (FieldValidator fieldValidator : fieldValidators) {
                        fieldValidator.check(map, fieldname, val);
                    }
                }
            }
        };
    }

    /**
     * The message is registered under the constraint's runtime class, so an anonymous Constraint
     * gets a key of its own.
     */
    @NonNull
    public static FieldValidator validator(@NonNull Constraint constraint, @NonNull String errorMessage) {
        return new FieldValidator()
                .addConstraint(constraint)
                .addCustomErrorMessage(constraint.getClass(), errorMessage);
    }

    /**
     * Tries validators in order and returns at the first that passes, so later ones never run.
     * When all fail, the exception from the last validator is rethrown and the reported error
     * comes from it. A null array passes every value.
     */
    public static FieldValidator combineOR(@Nullable final FieldValidator ... fieldValidators) {
        return new FieldValidator() {
            @Override
            public void check(Map<String, String> map, String fieldname, Object val) throws ConstraintSatisfactionException {
                if (fieldValidators != null) {
                    ConstraintSatisfactionException exception = null;
                    for (FieldValidator fieldValidator : fieldValidators) {
                        try {
                            fieldValidator.check(map, fieldname, val);
                            return;
                        } catch (ConstraintSatisfactionException e) {
                            exception = e;
                        }
                    }
                    throw exception;
                }
            }

            @Override
            public void check(String fieldname, Object val) throws ConstraintSatisfactionException {
                if (fieldValidators != null) {
                    ConstraintSatisfactionException exception = null;
                    for (FieldValidator fieldValidator : fieldValidators) {
                        try {
                            fieldValidator.check(fieldname, val);
                            return;
                        } catch (ConstraintSatisfactionException e) {
                            exception = e;
                        }
                    }
                    throw exception;
                }
            }
        };
    }

    /**
     * Shared validators for goal settings, built once when the class is initialized. Ranges:
     * workouts 1–7, calories 100–8000, time 20–900, distance 1–150 metric or 1–100 imperial,
     * period 1–8. Here RangeConstraint is added before NoEmptyConstaint, the reverse of the
     * profile validators.
     */
    @SuppressWarnings({"VisibilityModifier", "HardCodedStringLiteral"})
    public static class GoalTypeValidators {

        private static final int WORKOUTS_VALUE_MIN = 1;
        private static final int WORKOUTS_VALUE_MAX = 7;

        private static final int CALORIES_VALUE_MIN = 100;
        private static final int CALORIES_VALUE_MAX = 8000;

        private static final int TIME_VALUE_MIN = 20;
        private static final int TIME_VALUE_MAX = 900;

        private static final int DISTANCE_VALUE_MIN_METRIC = 1;
        private static final int DISTANCE_VALUE_MIN_IMPERIAL = 1;
        private static final int DISTANCE_VALUE_MAX_METRIC = 150;
        private static final int DISTANCE_VALUE_MAX_IMPERIAL = 100;

        private static final int PERIOD_MIN = 1;
        private static final int PERIOD_MAX = 8;

        public static FieldValidator TARGET_VALIDATOR_WORKOUTS = new FieldValidator()
            .addConstraint(new RangeConstraint(WORKOUTS_VALUE_MIN, WORKOUTS_VALUE_MAX))
            .addConstraint(new NoEmptyConstaint());

        public static FieldValidator TARGET_VALIDATOR_CALORIES = new FieldValidator()
            .addConstraint(new RangeConstraint(CALORIES_VALUE_MIN, CALORIES_VALUE_MAX))
            .addConstraint(new NoEmptyConstaint());

        public static FieldValidator TARGET_VALIDATOR_TIME = new FieldValidator()
            .addConstraint(new RangeConstraint(TIME_VALUE_MIN, TIME_VALUE_MAX))
            .addConstraint(new NoEmptyConstaint());

        public static FieldValidator TARGET_VALIDATOR_DISTANCE_METRIC = new FieldValidator()
            .addConstraint(new RangeConstraint(DISTANCE_VALUE_MIN_METRIC, DISTANCE_VALUE_MAX_METRIC))
            .addConstraint(new NoEmptyConstaint());

        public static FieldValidator TARGET_VALIDATOR_DISTANCE_IMPERIAL = new FieldValidator()
            .addConstraint(new RangeConstraint(DISTANCE_VALUE_MIN_IMPERIAL, DISTANCE_VALUE_MAX_IMPERIAL))
            .addConstraint(new NoEmptyConstaint());

        public static FieldValidator PERIOD_VALIDATOR = new FieldValidator()
            .addConstraint(new RangeConstraint(PERIOD_MIN, PERIOD_MAX))
            .addConstraint(new NoEmptyConstaint());
    }
}
