/*
 * Static factories that build password and confirm-password validators by joining smaller
 * validators with combineAND. New passwords must be non-empty and must meet the rule for the
 * identity provider, and the first overload also requires them to differ from the email. Confirm
 * validators pair a caller-given match constraint with a non-empty check whose message differs by
 * screen. The provider rule and its message both come from the same LIFE_FITNESS comparison, so a
 * null or other provider always gets the Tortevo 8 to 14 length rule and the matching message.
 */
package com.tortevo.mobile.core.validator;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Constraint;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.constraint.LfPasswordConstraint;
import com.tortevo.mobile.core.util.constraint.NotEqualsConstraint;
import com.tortevo.mobile.core.util.constraint.PasswordConstraint;
import com.tortevo.mobile.core.util.constraint.Provider;

import static com.tortevo.mobile.core.util.Validators.combineAND;
import static com.tortevo.mobile.core.util.Validators.createNonEmpty;
import static com.tortevo.mobile.core.util.Validators.validator;

public final class StandardizedPasswordValidators {

    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final int MAX_PASSWORD_LENGTH = 14;

    private StandardizedPasswordValidators() {
        // prevent instantiation
    }

    @NonNull
    public static FieldValidator forNewPassword(@NonNull Context context,
                                                IdentityProvider provider,
                                                @NonNull Provider<String> emailProvider) {
        // The email comes from a Provider, so NotEqualsConstraint compares against whatever that
        // provider supplies rather than a fixed string.
        return combineAND(createNonEmpty(),
                nonEqualToEmail(context, emailProvider),
                identityProviderConstraint(context, provider));
    }

    @NonNull
    public static FieldValidator forNewPassword(@NonNull Context context, IdentityProvider provider) {
        // Same as the overload above, but without the email comparison.
        return combineAND(createNonEmpty(), identityProviderConstraint(context, provider));
    }

    @NonNull
    public static FieldValidator forConfirmPasswordOnChangePassword(@NonNull Context context,
                                                                    @NonNull Constraint matchPasswordConstraint) {
        // Non-empty is listed first, and a failed match reports the mismatch string.
        return combineAND(
                createNonEmpty(),
                validator(matchPasswordConstraint, context.getString(R.string.error_passwords_do_not_match))
        );
    }

    @NonNull
    public static FieldValidator forConfirmPasswordOnRegister(@NonNull Context context,
                                                              IdentityProvider provider,
                                                              @NonNull Constraint matchPasswordConstraint) {
        // Here the match check is listed before non-empty, and an empty confirmation reports the
        // provider's password rule message instead of a generic one.
        return combineAND(
                validator(matchPasswordConstraint, context.getString(R.string.error_passwords_do_not_match)),
                createNonEmpty(identityProviderValidationMessage(context, provider))
        );
    }

    @NonNull
    public static FieldValidator forConfirmPasswordOnRegister(@NonNull Context context, IdentityProvider provider) {
        // Without a match constraint, only non-emptiness is checked, and it reports the provider's
        // rule message.
        return createNonEmpty(identityProviderValidationMessage(context, provider));
    }

    @NonNull
    public static FieldValidator forConfirmPasswordOnMyProfile(@NonNull Context context,
                                                               @NonNull Constraint matchPasswordConstraint) {
        // Both parts report the mismatch string, so on this screen an empty confirmation reads the
        // same as a mismatch.
        return combineAND(
                createNonEmpty(context.getString(R.string.error_passwords_do_not_match)),
                validator(matchPasswordConstraint, context.getString(R.string.error_passwords_do_not_match))
        );
    }

    @NonNull
    private static FieldValidator identityProviderConstraint(@NonNull Context context, IdentityProvider provider) {
        // Any provider other than LIFE_FITNESS, null included, gets the Tortevo rule of 8 to 14
        // characters.
        return IdentityProvider.LIFE_FITNESS == provider
                ? lifeFitnessIdentityProviderConstraint(context)
                : tortevoIdentityProviderConstraint(context);
    }

    @NonNull
    private static FieldValidator tortevoIdentityProviderConstraint(@NonNull Context context) {
        // The error string is formatted with both limits, 8 and 14, the same values given to the
        // constraint.
        return validator(new PasswordConstraint(MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH), tortevoValidationErrorMessage(context));
    }

    @NonNull
    private static FieldValidator lifeFitnessIdentityProviderConstraint(@NonNull Context context) {
        // The LifeFitness message takes no length arguments; the rule itself lives in
        // LfPasswordConstraint.
        return validator(new LfPasswordConstraint(), lifeFitnessValidationErrorMessage(context));
    }

    @NonNull
    private static FieldValidator nonEqualToEmail(@NonNull Context context, @NonNull Provider<String> emailProvider) {
        return validator(new NotEqualsConstraint<>(emailProvider), context.getString(R.string.validator_password_equal_to_email));
    }


    /**
     * Public so screens can show the hint for the active provider; it repeats the test in
     * identityProviderConstraint so the message always matches the rule applied.
     */
    @NonNull
    public static String identityProviderValidationMessage(@NonNull Context context, IdentityProvider provider) {
        return IdentityProvider.LIFE_FITNESS == provider
                ? lifeFitnessValidationErrorMessage(context)
                : tortevoValidationErrorMessage(context);
    }

    @NonNull
    private static String tortevoValidationErrorMessage(@NonNull Context context) {
        return context.getString(R.string.validator_password_length, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH);
    }

    @NonNull
    private static String lifeFitnessValidationErrorMessage(@NonNull Context context) {
        return context.getString(R.string.validator_password_lf);
    }

}
