/*
 * Turns a ConstraintSatisfactionException into text for the user. getUserFriendlyMessage takes the
 * field name from the exception and hands off to deduceConstraintMessage. That method returns a
 * custom message if one is set. Otherwise it picks a string resource by the constraint's runtime
 * type and fills in the field title and any limits. A constraint type it does not know gets a
 * generic invalid-value message, and both methods return null for a null exception.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.constraint.BarcodeConstraint;
import com.tortevo.mobile.core.util.constraint.EmailConstrant;
import com.tortevo.mobile.core.util.constraint.EmailOrXidConstraint;
import com.tortevo.mobile.core.util.constraint.LengthConstraint;
import com.tortevo.mobile.core.util.constraint.LengthRangeConstraint;
import com.tortevo.mobile.core.util.constraint.LfPasswordConstraint;
import com.tortevo.mobile.core.util.constraint.MinAgeConstraint;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.core.util.constraint.NumericConstraint;
import com.tortevo.mobile.core.util.constraint.PasswordConstraint;
import com.tortevo.mobile.core.util.constraint.RangeConstraint;

/**
 * Turns a failed constraint into a message for the user: the custom message set for the
 * constraint, or a message that fits the kind of constraint and names the field.
 */
public class FailureInfo {

    /**
     * The message for a failure, naming the field by the name the failure carries.
     */
    public static String getUserFriendlyMessage(@Nullable ConstraintSatisfactionException exception, @NonNull Context context) {
        // A null exception gives null, not an empty string, so callers must check before showing
        // the result.
        if (exception == null) {
            return null;
        }
        String fieldName = exception.getFieldName();
        // A null or empty field name falls back to the default field title resource, so the
        // message always names some field.
        return deduceConstraintMessage(context, exception,
                TextUtils.isEmpty(fieldName) ? context.getString(R.string.constraint_default_field_title) : fieldName);
    }

    /**
     * The message for a failure, naming the field by the given title.
     */
    public static String deduceConstraintMessage(@NonNull Context context, @Nullable ConstraintSatisfactionException exception,
                                                 @Nullable String fieldTitle) {
        if (exception == null) {
            return null;
        }
        // A custom message wins over every type-specific text, and the field title is then not
        // used at all.
        if (!TextUtils.isEmpty(exception.getCustomMessage())) {
            return exception.getCustomMessage();
        }
        // The title is checked again here because callers may invoke this method directly with a
        // null or empty title.
        String title = TextUtils.isEmpty(fieldTitle) ? context.getString(R.string.constraint_default_field_title) : fieldTitle;
        Constraint constraint = exception.getConstraint();

        // The first matching instanceof branch wins. If one constraint class extends another, the
        // subclass must be tested earlier or it gets its parent's message.
        if (constraint instanceof NoEmptyConstaint) {
            return context.getString(R.string.constraint_error_required, title);
        } else if (constraint instanceof LengthConstraint) {
            return context.getString(R.string.constraint_error_too_long, title, ((LengthConstraint) constraint).getMaxLength());
        } else if (constraint instanceof LengthRangeConstraint) {
            LengthRangeConstraint range = (LengthRangeConstraint) constraint;
            return context.getString(R.string.constraint_error_length_range, title, range.getMinLength(), range.getMaxLength());
        } else if (constraint instanceof RangeConstraint) {
            RangeConstraint range = (RangeConstraint) constraint;
            // The bounds are doubles passed through StringUtils.formatDouble rather than inserted
            // raw into the message.
            return context.getString(R.string.constraint_error_out_of_range, title,
                    StringUtils.formatDouble(range.getMin()), StringUtils.formatDouble(range.getMax()));
        } else if (constraint instanceof NumericConstraint) {
            return context.getString(R.string.constraint_error_not_numeric, title);
        } else if (constraint instanceof EmailConstrant) {
            // The email, email-or-xid, password, LF password and barcode messages take no title
            // argument, so their text is the same for every field.
            return context.getString(R.string.constraint_error_email);
        } else if (constraint instanceof EmailOrXidConstraint) {
            return context.getString(R.string.constraint_error_email_or_xid);
        } else if (constraint instanceof MinAgeConstraint) {
            return context.getString(R.string.constraint_error_min_age, ((MinAgeConstraint) constraint).getMinAge());
        } else if (constraint instanceof PasswordConstraint) {
            return context.getString(R.string.constraint_error_password);
        } else if (constraint instanceof LfPasswordConstraint) {
            return context.getString(R.string.validator_password_lf);
        } else if (constraint instanceof BarcodeConstraint) {
            return context.getString(R.string.constraint_error_barcode);
        }
        // This also covers a null constraint, since instanceof is false for null.
        return context.getString(R.string.constraint_error_invalid, title);
    }
}
