/*
 * Drives the change-of-email flow through real screens instead of calling the activity's logic
 * directly. The first test signs in on the login screen and accepts the duplicate-email dialog. It
 * then fills the new address into the started ChangeEmailActivity, hands that screen's result back
 * to the login screen, and checks the next screen, the session and the stored member record. The
 * second test launches the screen on its own and checks that a badly formed address is refused on
 * the form. The result reaches the login screen only through returnResult, so launch, click,
 * finish and returnResult must run in that order.
 */
package com.tortevo.mobile.change_email;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Change of email: the backend refuses the sign-in of erin@example.com until she gives another
 * email; the login screen asks, opens this screen and signs in with the new email.
 */
public class ChangeEmailActivityTest extends AuthTestCase {

    @Test
    public void newEmailIsTakenAndTheSignInGoesOn() throws Exception {
        LoginActivity login = openLoginFromStart();
        signInOnScreen(login, "erin@example.com", "Erin#2024");
        AlertDialogHelper dialog = nextAlert(null);
        // The dialog must name the refused address; the assertion message prints every dialog
        // text, so a failure shows what did appear.
        assertTrue(textsOf(dialog), textsOf(dialog).contains(
                login.getString(R.string.update_email_duplicate_dialog_message, "erin@example.com")));
        // The positive button accepts changing the email, and that is what the next assertion
        // expects to have started the change screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent change = nextStarted(login);
        assertEquals(ChangeEmailActivity.class.getName(), change.getComponent().getClassName());
        ChangeEmailActivity activity = launch(ChangeEmailActivity.class, change);
        ((TextView) activity.findViewById(R.id.et_email)).setText("erin.evans@example.com");
        activity.findViewById(R.id.bt_email).performClick();
        // This is asserted straight after the click with no wait, so the screen must finish within
        // the click handling.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        // Gives the login screen the finished screen's result as the answer to the `change`
        // request; the assertions that follow check what the login screen does next.
        returnResult(activity, login, change);
        Intent next = nextStarted(login);
        assertEquals(InAppTourActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        // The new address must reach the member's record in the backend store, not only the
        // session.
        assertEquals("erin.evans@example.com", Json.text(backendStore().member("22222222-0000-4000-8000-000000000005"), "email"));
    }

    @Test
    public void invalidEmailIsRefused() {
        // The screen is launched straight from createIntent, with no login flow, because only the
        // form check is under test.
        ChangeEmailActivity activity = launch(ChangeEmailActivity.class, ChangeEmailActivity.createIntent(TortevoApplication.getInstance()));
        ((TextView) activity.findViewById(R.id.et_email)).setText("erin.example.com");
        activity.findViewById(R.id.bt_email).performClick();
        // The refused address keeps the screen open and puts the error on the TextInputLayout
        // around the field; the error is compared as text because getError returns a CharSequence.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.error_invalid_email),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.til_email)).getError()));
    }
}
