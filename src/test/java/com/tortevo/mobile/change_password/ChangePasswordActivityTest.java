/*
 * Checks the expired-password flow from the login screen through the change screen and back, and
 * the form's own refusals. The first test signs in with the expired password and expects the
 * change-password screen to start at once. It fills that screen through the fill helper, waits for
 * it to finish with RESULT_OK and reads the new password from the backend store. Then it returns
 * the result to the login screen and expects the app tour and an authenticated session. The second
 * test submits twice on one screen: once with a mismatched confirmation and once with a wrong
 * current password. Each time the stored password must stay the same.
 */
package com.tortevo.mobile.change_password;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Change of an expired password: the backend refuses the sign-in of dave@example.com until he
 * chooses a new password, and the login screen opens this screen for it.
 */
public class ChangePasswordActivityTest extends AuthTestCase {

    /**
     * Fills the old, new and confirmation fields in that order and presses the action bar's save
     * button, so each call submits the form exactly once.
     */
    private static void fill(ChangePasswordActivity activity, String old, String next, String confirm) {
        ((TextView) activity.findViewById(R.id.change_password_old_password)).setText(old);
        ((TextView) activity.findViewById(R.id.change_password_new_password)).setText(next);
        ((TextView) activity.findViewById(R.id.change_password_confirm_password)).setText(confirm);
        ActionBarUtils.findSaveButton(activity.getSupportActionBar()).performClick();
    }

    @Test
    public void expiredPasswordIsChangedAndTheSignInGoesOn() throws Exception {
        LoginActivity login = openLoginFromStart();
        signInOnScreen(login, "dave@example.com", "Expired#1");
        // No dialog comes first here: the very next started activity must already be the
        // change-password screen.
        Intent change = nextStarted(login);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());

        ChangePasswordActivity activity = launch(ChangePasswordActivity.class, change);
        fill(activity, "Expired#1", "Fresh#Pass2", "Fresh#Pass2");
        // The save does not finish within the click, so the test polls until the screen finishes
        // instead of asserting at once.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        ObjectNode dave = backendStore().memberByLogin("dave@example.com");
        // The test compares the store's "password" field directly with the text typed as the new
        // password.
        assertEquals("Fresh#Pass2", Json.text(dave, "password"));

        // The login screen signs in again with the new password.
        returnResult(activity, login, change);
        Intent next = nextStarted(login);
        assertEquals(InAppTourActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void mismatchAndWrongCurrentPasswordAreRefused() throws Exception {
        // The intent carries the login whose password is to change; the screen is launched
        // directly, without the login flow.
        Intent change = ChangePasswordActivity.createIntent(TortevoApplication.getInstance(), "dave@example.com");
        ChangePasswordActivity activity = launch(ChangePasswordActivity.class, change);
        // Read before both attempts, so the last assertion can show that neither refused attempt
        // changed the stored password.
        String current = Json.text(backendStore().memberByLogin("dave@example.com"), "password");

        // The confirmation differs: marked on the form, nothing sent.
        fill(activity, "Expired#1", "Fresh#Pass2", "Fresh#Pass3");
        // The mismatch is caught on the form and marked on the confirmation field, so there is no
        // wait and no backend call.
        assertNotNull(((TextView) activity.findViewById(R.id.change_password_confirm_password)).getError());

        // A wrong current password: the backend finds no such account, the change failed dialog.
        fill(activity, "Not-the-one1", "Fresh#Pass4", "Fresh#Pass4");
        // The same screen is reused after the first refusal, so this submit starts from a form
        // that already showed an error.
        AlertDialogHelper dialog = nextAlert(null);
        assertTrue(textsOf(dialog), textsOf(dialog).contains(activity.getString(R.string.change_password_failed_message)));
        // A failed change leaves the screen open so the member can try again.
        assertFalse(activity.isFinishing());
        assertEquals(current, Json.text(backendStore().memberByLogin("dave@example.com"), "password"));
    }
}
