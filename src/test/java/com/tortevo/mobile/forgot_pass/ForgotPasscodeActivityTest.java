/*
 * Exercises forgot-password as reached from the login screen. openFromLogin types a login, clicks
 * the forgot link and launches the screen from the intent the login started for a result. The
 * success test expects the screen to finish with OK and exactly one password-kind reset to be
 * stored for the member. The refusal test expects a toast for an empty email, a dialog for an
 * unknown one, and no new reset rows.
 */
package com.tortevo.mobile.forgot_pass;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Forgot password, opened by the login screen's link with the entered email.
 */
public class ForgotPasscodeActivityTest extends AuthTestCase {

    private ForgotPasscodeActivity openFromLogin(String enteredLogin) {
        LoginActivity login = openLoginFromStart();
        ((TextView) login.findViewById(R.id.et_user_xid)).setText(enteredLogin);
        login.findViewById(R.id.bt_forgot_passcode).performClick();
        // The link starts the screen for a result, so it is read from the for-result queue.
        Intent forgot = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        // The target class is checked before launching, so a wrong screen fails here rather than
        // later.
        assertEquals(ForgotPasscodeActivity.class.getName(), forgot.getComponent().getClassName());
        return launch(ForgotPasscodeActivity.class, forgot);
    }

    @Test
    public void requestsAPasswordResetForTheEnteredEmail() throws Exception {
        ForgotPasscodeActivity activity = openFromLogin("bob@example.com");
        assertEquals("bob@example.com", ((TextView) activity.findViewById(R.id.et_user_xid)).getText().toString());
        activity.findViewById(R.id.bt_reset_passcode).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.forgot_password_success_text), ShadowToast.getTextOfLatestToast());
        // Reset rows are matched by the member's id; exactly one must exist, with kind "password".
        List<ObjectNode> resets = backendStore().where("passwordResets",
                r -> "22222222-0000-4000-8000-000000000002".equals(Json.text(r, "memberUuid")));
        assertEquals(1, resets.size());
        assertEquals("password", Json.text(resets.get(0), "kind"));
    }

    @Test
    public void emptyOrUnknownEmailIsRefused() throws Exception {
        ForgotPasscodeActivity activity = openFromLogin("");
        // Counted before either click, so the last check proves that neither refused attempt added
        // a row.
        int resets = backendStore().rows("passwordResets").size();
        activity.findViewById(R.id.bt_reset_passcode).performClick();
        assertEquals(activity.getString(R.string.forgot_passcode_enter_valid_email), ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_user_xid)).setText("nobody@example.com");
        activity.findViewById(R.id.bt_reset_passcode).performClick();
        AlertDialogHelper dialog = nextAlert(null);
        assertTrue(textsOf(dialog), textsOf(dialog).contains(activity.getString(R.string.forgot_password_no_user_text)));
        // After the unknown-email dialog the screen stays open for another try.
        assertFalse(activity.isFinishing());
        assertEquals(resets, backendStore().rows("passwordResets").size());
    }
}
