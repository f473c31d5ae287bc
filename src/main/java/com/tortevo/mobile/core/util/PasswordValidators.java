/*
 * Builds FieldValidator chains for password and numeric passcode fields. Both forStandardized
 * overloads AND three checks: non-empty, not equal to the email, and an identity-provider rule.
 * That rule is LfPasswordConstraint when isLifeFitness is true, otherwise PasswordConstraint with
 * the 8–14 length bounds. The overloads differ only in how the email check is supplied, and both
 * use the same equal-to-email message. forClassic validates a numeric passcode whose length bounds
 * are both 4.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.constraint.LengthRangeConstraint;
import com.tortevo.mobile.core.util.constraint.LfPasswordConstraint;
import com.tortevo.mobile.core.util.constraint.NonEqualsFormConstraint;
import com.tortevo.mobile.core.util.constraint.NotEqualsConstraint;
import com.tortevo.mobile.core.util.constraint.NumericConstraint;
import com.tortevo.mobile.core.util.constraint.PasswordConstraint;
import com.tortevo.mobile.core.util.constraint.Provider;

/**
 * Password field validators
 */
public final class PasswordValidators {
    /**
     * Passed to PasswordConstraint and also formatted into its error message, so changing them
     * updates both.
     */
    public static final int MIN_PASSWORD_LENGTH = 8;
    public static final int MAX_PASSWORD_LENGTH = 14;

    /**
     * Equal bounds leave a single accepted length, though the error message cites only the
     * minimum.
     */
    private final static int MIN_PASSCODE_LENGTH = 4;
    private final static int MAX_PASSCODE_LENGTH = 4;

    private PasswordValidators() {
    }

    @NonNull
    public static FieldValidator forStandardized(Context context, boolean isLifeFitness, Provider<String> otherFieldProvider) {
        return Validators.combineAND(
                Validators.createNonEmpty(),
                nonEqualToEmail(context, otherFieldProvider),
                isLifeFitness ?
                        lifeFitnessIdentityProviderConstraint(context) :
                        tortevoIdentityProviderConstraint(context));
    }

    @NonNull
    public static FieldValidator forStandardized(Context context, boolean isLifeFitness, NonEqualsFormConstraint constraint) {
        return Validators.combineAND(
                Validators.createNonEmpty(),
                Validators.validator(
                        constraint,
                        context.getString(R.string.validator_password_equal_to_email)),
                isLifeFitness ?
                        lifeFitnessIdentityProviderConstraint(context) :
                        tortevoIdentityProviderConstraint(context));
    }

    @NonNull
    public static FieldValidator forClassic(Context context, boolean isEmptyValid) {
        // The isEmptyValid flag is handed to setIgnoreIfNull. Custom messages are keyed by
        // constraint class and replace the defaults for length and numeric failures.
        return new FieldValidator().setIgnoreIfNull(isEmptyValid)
                .addConstraint(new NumericConstraint())
                .addConstraint(new LengthRangeConstraint(MIN_PASSCODE_LENGTH, MAX_PASSCODE_LENGTH))
                .addCustomErrorMessage(LengthRangeConstraint.class, context.getString(R.string.validator_passcode_min_length, MIN_PASSCODE_LENGTH))
                .addCustomErrorMessage(NumericConstraint.class, context.getString(R.string.passcode_error_msg));
    }

    @NonNull
    private static FieldValidator tortevoIdentityProviderConstraint(Context context) {
        return Validators.validator(
                new PasswordConstraint(MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH),
                context.getString(R.string.validator_password_length, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH));
    }

    @NonNull
    private static FieldValidator lifeFitnessIdentityProviderConstraint(@NonNull Context context) {
        return Validators.validator(
                new LfPasswordConstraint(),
                context.getString(R.string.validator_password_lf));
    }

    @NonNull
    private static FieldValidator nonEqualToEmail(@NonNull  Context context, @NonNull Provider<String> otherFieldProvider) {
        return Validators.validator(
                new NotEqualsConstraint<>(otherFieldProvider),
                context.getString(R.string.validator_password_equal_to_email));
    }
}
