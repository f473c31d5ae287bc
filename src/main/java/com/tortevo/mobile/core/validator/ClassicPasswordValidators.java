/*
 * Builds the validator for a new numeric passcode. Because the minimum and maximum are both 4,
 * only exactly four characters pass, and each constraint class maps to its own error string.
 */
package com.tortevo.mobile.core.validator;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.constraint.LengthRangeConstraint;
import com.tortevo.mobile.core.util.constraint.NumericConstraint;

public final class ClassicPasswordValidators {

    private static final int MIN_PASSCODE_LENGTH = 4;
    private static final int MAX_PASSCODE_LENGTH = 4;

    private ClassicPasswordValidators() {
        // prevent instantiation
    }

    @NonNull
    public static FieldValidator forNewPassword(@NonNull Context context, boolean ignoreIfNull) {
        // The length message is formatted with the minimum, 4; ignoreIfNull goes straight to the
        // FieldValidator.
        return new FieldValidator().setIgnoreIfNull(ignoreIfNull)
            .addConstraint(new NumericConstraint())
            .addConstraint(new LengthRangeConstraint(MIN_PASSCODE_LENGTH, MAX_PASSCODE_LENGTH))
            .addCustomErrorMessage(LengthRangeConstraint.class, context.getString(R.string.validator_passcode_min_length, MIN_PASSCODE_LENGTH))
            .addCustomErrorMessage(NumericConstraint.class, context.getString(R.string.passcode_error_msg));
    }

}
