/*
 * Static helpers that set validation errors on form fields and can focus them. A
 * ConstraintSatisfactionException becomes text through FailureInfo.deduceConstraintMessage, using
 * the lower-cased field title, and a null exception clears the field's error. The AtomicBoolean
 * overloads let several calls share one focus flag: compareAndSet(true, false) both tests and
 * clears it, so only the first field with an error in a sequence takes focus.
 */
package com.tortevo.mobile.register.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FormViewUtils {

    public static void displayValidationError(TextView view, @Nullable ConstraintSatisfactionException validationError,
                                              CharSequence fieldTitle, AtomicBoolean shouldRequestFocus) {
        if (null != validationError) {
            String message = FailureInfo.deduceConstraintMessage(view.getContext(), validationError,
                    fieldTitle.toString().toLowerCase());

            // The flag is consumed only when an error exists, so fields without errors leave it
            // set for the fields after them.
            displayValidationError(view, message, shouldRequestFocus.compareAndSet(true, false));
        } else {
            view.setError(null);
        }
    }

    /**
     * Works like the overload above but takes a plain boolean, so each call decides on focus by
     * itself with no shared state.
     */
    public static void displayValidationError(TextView view, @Nullable ConstraintSatisfactionException validationError,
                                              CharSequence fieldTitle, boolean shouldRequestFocus) {
        if (null != validationError) {
            String message = FailureInfo.deduceConstraintMessage(view.getContext(), validationError,
                    fieldTitle.toString().toLowerCase());

            displayValidationError(view, message, shouldRequestFocus);
        } else {
            view.setError(null);
        }
    }

    public static void displayValidationError(@NonNull TextInputLayout layout,
                                   @Nullable ConstraintSatisfactionException validationError, AtomicBoolean shouldRequestFocus) {
        // The layout's hint serves as the field title. With no hint, the title is null and the
        // overload below returns without setting or clearing anything.
        displayValidationError(layout, validationError, shouldRequestFocus,
                null == layout.getHint() ? null : layout.getHint().toString());
    }

    public static void displayValidationError(TextInputLayout layout,
                                              @Nullable ConstraintSatisfactionException validationError, AtomicBoolean shouldRequestFocus, @Nullable String fieldTitle) {
        // A null layout or title turns the call into a no-op, so a stale error stays shown and the
        // flag is not consumed.
        if (null == layout || null == fieldTitle) {
            return;
        }

        if (null != validationError) {
            String textMessage = FailureInfo.deduceConstraintMessage(
                    layout.getContext(), validationError, fieldTitle.toLowerCase());

            layout.setError(textMessage);

            // Focus goes to the layout's EditText. If the layout has none, the flag is still
            // consumed and no field takes focus.
            if (shouldRequestFocus.compareAndSet(true, false)) {
                EditText text = layout.getEditText();

                if (null != text) {
                    text.requestFocus();
                }
            }
        } else {
            layout.setError(null);
        }
    }

    public static void displayValidationError(TextView view, @NonNull final String errorMessage, boolean shouldRequestFocus) {
        view.setError(errorMessage);

        if (shouldRequestFocus) {
            // A view that is not an EditText is made focusable in touch mode just long enough to
            // take focus, then its original setting is restored.
            if(!(view instanceof EditText)) {
                boolean initialFocusableMode = view.isFocusableInTouchMode();
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.setFocusableInTouchMode(initialFocusableMode);
            } else {
                view.requestFocus();
            }
        }
    }

    /**
     * Maps a checked id to a state: -1 stays -1, R.id.first_state gives 0, and any other id gives
     * 1. Example: an id that is neither -1 nor first_state returns 1.
     */
    public static int getStateFromCheckedId(int id) {
        int state;

        if (id == -1) {
            state = -1;
        } else if (id == R.id.first_state) {
            state = 0;
        } else {
            state = 1;
        }
        return state;
    }
}
