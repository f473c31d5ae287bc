/*
 * Checks each validator built by Validators and PasswordValidators against accepted and refused
 * inputs. CoreTestCase supplies the Context through app(). The message helper runs a validator's
 * check and turns any ConstraintSatisfactionException into its user-facing text with FailureInfo,
 * so each assertion compares the exact string resource, formatted with the same arguments, that
 * the form would show.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.util.constraint.EqualsFormConstraint;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The app's form validators accept good values and refuse bad ones with the message the form
 * shows for them.
 */
public class ValidatorsTest extends CoreTestCase {

    /** The message a form shows for the value, or null when the value is accepted. */
    private static String message(FieldValidator validator, String field, Object value) {
        // When check returns normally the value passed, and the helper gives null.
        try {
            validator.check(field, value);
            return null;
        } catch (ConstraintSatisfactionException e) {
            return FailureInfo.getUserFriendlyMessage(e, app());
        }
    }

    @Test
    public void namesAndEmails() {
        Context c = app();
        FieldValidator firstName = Validators.createFirstNameValidator(c);
        assertNull(message(firstName, "first name", "Mary-Ann"));
        // A value of spaces only counts as missing and gets the required message, with the field
        // name filled in.
        assertEquals(c.getString(R.string.constraint_error_required, "first name"), message(firstName, "first name", "  "));
        // Digits in a name are refused with the special-characters message.
        assertEquals(c.getString(R.string.validator_name_no_special_chars), message(firstName, "first name", "R2D2"));
        assertEquals(c.getString(R.string.validator_first_name_no_guest), message(firstName, "first name", "Guest"));
        // The value has 33 letters, one more than the limit of 32 given in the message.
        assertEquals(c.getString(R.string.constraint_error_too_long, "first name", 32),
                message(firstName, "first name", "Abcdefghijklmnopqrstuvwxyzabcdefg"));

        FieldValidator email = Validators.createEmailValidator();
        assertNull(message(email, "email", "alice@example.com"));
        // An empty email gets the format message, not the required one.
        assertEquals(c.getString(R.string.constraint_error_email), message(email, "email", ""));
        assertEquals(c.getString(R.string.constraint_error_email), message(email, "email", "alice@example"));

        FieldValidator xid = Validators.createXidValidator(c);
        assertNull(message(xid, "member ID", "12345"));
        assertEquals(c.getString(R.string.validator_xid_general), message(xid, "member ID", "12a45"));
        // Three digits are below the minimum of four, and the minimum is formatted into the
        // message.
        assertEquals(c.getString(R.string.validator_xid_min_length, 4), message(xid, "member ID", "123"));
    }

    @Test
    public void numbersAndBirthdays() {
        Context c = app();
        // The accepted range is 50 to 500, and both bounds show up in the range message as
        // strings.
        FieldValidator weight = Validators.createWeightValidator(c, 50, 500);
        assertNull(message(weight, "weight", "72.5"));
        // An empty weight has its own message instead of the range message.
        assertEquals(c.getString(R.string.validator_weight_non_empty), message(weight, "weight", ""));
        assertEquals(c.getString(R.string.constraint_error_out_of_range, "weight", "50", "500"), message(weight, "weight", "49"));
        // A value that is not a number is refused with the same range message as one below the
        // minimum.
        assertEquals(c.getString(R.string.constraint_error_out_of_range, "weight", "50", "500"), message(weight, "weight", "heavy"));

        // The height may be left out.
        FieldValidator height = Validators.createHeightValidator(c, 20, 100);
        // An empty height passes, but 120 is above the maximum of 100 and gets the general height
        // message.
        assertNull(message(height, "height", ""));
        assertEquals(c.getString(R.string.validator_height_general), message(height, "height", "120"));

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        FieldValidator birthday = Validators.createBithdayValidator(18, format);
        Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18);
        // A birthday exactly eighteen years before today passes.
        assertNull(message(birthday, "birthday", format.format(eighteen.getTime())));
        eighteen.add(Calendar.DAY_OF_MONTH, 1);
        // One day later the member is still seventeen, so the minimum-age message appears with 18
        // in it.
        assertEquals(c.getString(R.string.constraint_error_min_age, 18), message(birthday, "birthday", format.format(eighteen.getTime())));
        assertEquals(c.getString(R.string.constraint_error_required, "birthday"), message(birthday, "birthday", ""));
    }

    @Test
    public void passwordsAndPasscodes() {
        Context c = app();
        // Every refused password below gets this one message, with the bounds 8 and 14 filled in.
        String length = c.getString(R.string.validator_password_length, 8, 14);
        FieldValidator password = Validators.createPasswordValidator(c);
        assertNull(message(password, "password", "abcd1234"));
        // Six characters is too short, letters alone are refused, a space is refused, and the last
        // value has 17 characters, which is too long.
        assertEquals(length, message(password, "password", "abc123"));
        assertEquals(length, message(password, "password", "abcdefgh"));
        assertEquals(length, message(password, "password", "abcd 1234"));
        assertEquals(length, message(password, "password", "abcdefgh123456789"));

        // A passcode that may stay empty.
        FieldValidator passcode = PasswordValidators.forClassic(c, true);
        // Created with true, this passcode validator accepts an empty value.
        assertNull(message(passcode, "passcode", ""));
        assertNull(message(passcode, "passcode", "1234"));
        assertEquals(c.getString(R.string.validator_passcode_min_length, 4), message(passcode, "passcode", "12"));
        // A letter among the digits is refused with the passcode message, not the length one.
        assertEquals(c.getString(R.string.passcode_error_msg), message(passcode, "passcode", "12a4"));

        // The confirmation field of a form repeats the new password.
        FieldValidator confirm = new FieldValidator().addConstraint(new EqualsFormConstraint("new"));
        try {
            // This check overload gets the form's other values as a map, and the constraint
            // compares the field with the entry under "new". A matching confirmation passes.
            confirm.check(Collections.singletonMap("new", "abcd1234"), "confirmation", "abcd1234");
            confirm.check(Collections.singletonMap("new", "abcd1234"), "confirmation", "abcd1235");
            // Reached only if the mismatch above was accepted.
            throw new AssertionError("a different confirmation was accepted");
        } catch (ConstraintSatisfactionException e) {
            // The mismatch is reported as the field being invalid, named by the field.
            assertEquals(c.getString(R.string.constraint_error_invalid, "confirmation"), FailureInfo.getUserFriendlyMessage(e, c));
        }
    }
}
