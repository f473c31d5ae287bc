/*
 * Maps server validation errors to user-facing string resources. Each constant names a response
 * field and the value that marks its error. fromTortevoException parses the error body as JSON and
 * takes its "errors" object. fromServerCode then returns the first constant whose field holds
 * exactly that value. A null result means nothing matched and the caller must handle it.
 */
package com.tortevo.mobile.settings.model;

import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;

import org.json.JSONException;
import org.json.JSONObject;

public enum Error {
    XID_DUPLICATED(R.string.error_xid_already_taken) {
        @Override protected String getFieldName() {
            return "clientLoginId";
        }

        @Override protected String getFieldValue() {
            return "duplicate";
        }
    },
    EMAIL_DUPLICATED(R.string.error_update_email_duplicate) {
        @Override protected String getFieldName() {
            return "email";
        }

        @Override protected String getFieldValue() {
            return "duplicate";
        }
    },
    OLD_PASSWORD_INCORRECT(R.string.error_update_password_old_incorrect) {
        @Override protected String getFieldName() {
            return "oldPassword";
        }

        @Override protected String getFieldValue() {
            return "invalid";
        }
    },
    NEW_PASSWORD_MATCHES_OLD(R.string.validator_password_equal_to_old) {
        @Override protected String getFieldName() {
            return "newPassword";
        }

        @Override protected String getFieldValue() {
            return "newPasswordMatchesOldPassword";
        }
    },
    INVALID_WEIGHT(R.string.error_weight_value_outside_allowed) {
        @Override protected String getFieldName() {
            return "weight";
        }

        @Override protected String getFieldValue() {
            return "invalid";
        }
    },
    INVALID_HEIGHT(R.string.error_height_value_outside_allowed) {
        @Override protected String getFieldName() {
            return "height";
        }

        @Override protected String getFieldValue() {
            return "invalid";
        }
    };

    /**
     * String resource id of the message shown for this error.
     */
    @StringRes public final int message;

    Error(@StringRes int message) {
        this.message = message;
    }

    public static Error fromServerCode(JSONObject errorResponse) {
        Error result = null;

        // values() returns the constants in declaration order, so the earlier constant wins when
        // several fields match. For example, errors holding both "email":"duplicate" and
        // "weight":"invalid" gives EMAIL_DUPLICATED.
        for (Error error : Error.values()) {
            String fieldName = error.getFieldName();
            String fieldValue = error.getFieldValue();
            // The field must be present and its string value must equal the expected one.
            // {"oldPassword":"invalid"} gives OLD_PASSWORD_INCORRECT, while
            // {"oldPassword":"duplicate"} matches nothing. Calling equals on the constant's
            // non-null literal means the comparison itself never sees a null receiver.
            if (errorResponse.has(fieldName) && fieldValue.equals(errorResponse.optString(fieldName))) {
                result = error;
                break;
            }
        }

        return result;
    }

    /**
     * Returns null when there is no TortevoError, the body is not valid JSON, or the body has no
     * errors object.
     */
    public static Error fromTortevoException(TortevoException exception) {
        Error result = null;

        TortevoError error = exception.getTortevoError();
        if (error != null) {
            JSONObject root;
            try {
                // A body that does not parse makes the method return null straight away, without
                // looking for errors.
                root = new JSONObject(error.getBody());
            } catch (JSONException e) {
                return result;
            }

            // optJSONObject also gives null when "errors" exists but is not a JSON object, so that
            // case returns null too.
            JSONObject details = root.optJSONObject("errors");
            if (details != null) {
                result = fromServerCode(details);
            }
        }

        return result;
    }

    /**
     * Every constant must supply the name of the field checked in the errors object and the exact
     * value that means its error.
     */
    protected abstract String getFieldName();
    protected abstract String getFieldValue();
}
