/*
 * Reaches the email-or-xID help screen through the interstitial, enters text and presses continue,
 * then follows the sign-in screen that gets started. A known email ends up in the sign-in intent's
 * extras, and a known xID fills the xID field and signs in against the local backend. An empty
 * entry sets a field error and starts nothing; an unknown account shows a dialog while the screen
 * stays open.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.start.ui.InterstitialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in interstitial: an email or xID is checked with the backend, and a known account goes
 * on to the sign-in screen with it filled in (the xID sign-in for an xID).
 */
public class MigrationHelpActivityTest extends GuestTestCase {

    private static MigrationHelpActivity open() {
        // The interstitial starts the help screen by itself during setup, so the help screen is
        // built from that started intent rather than created directly.
        InterstitialActivity interstitial = Robolectric.buildActivity(InterstitialActivity.class,
                InterstitialActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Intent intent = shadowOf(interstitial).getNextStartedActivity();
        assertEquals(MigrationHelpActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MigrationHelpActivity.class, intent).setup().get();
    }

    /**
     * Replaces the field's text and presses continue; whatever the screen does next, a check or a
     * request, follows from that click.
     */
    private static void submit(MigrationHelpActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.migration_help_edittext)).setText(text);
        activity.findViewById(R.id.migration_help_button_continue).performClick();
    }

    /** Submits a known email or xID and returns the sign-in screen the help screen goes on to. */
    private static Intent signInScreenFor(String emailOrXid) {
        MigrationHelpActivity activity = open();
        submit(activity, emailOrXid);
        // The screen finishes once the backend has answered for a known account, so the sign-in
        // intent is read only after that.
        waitUntil(activity::isFinishing);

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return login;
    }

    @Test
    public void knownEmailGoesOnToSignInWithIt() {
        Intent login = signInScreenFor("alice@example.com");
        // Looks for the email anywhere in the extras, without depending on the extra's key.
        assertTrue(login.getExtras().toString(), login.getExtras().toString().contains("alice@example.com"));
    }

    @Test
    public void knownXidGoesOnToTheXidSignInAndSignsIn() {
        // An xID goes through the same field as an email does; the backend knows this xID.
        Intent intent = signInScreenFor("5550002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("5550002", ((TextView) login.findViewById(R.id.et_user_xid)).getText().toString());
        ((TextView) login.findViewById(R.id.et_user_passcode)).setText("Secret#42");
        login.findViewById(R.id.bt_sign_in).performClick();

        // A started activity after the sign-in click is the sign that the sign-in request has
        // finished.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        // The saved credentials carry the uuid of the account that holds this xID.
        assertEquals("22222222-0000-4000-8000-000000000002", TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
    }

    @Test
    public void emptyFieldIsRefusedAndUnknownAccountIsReported() {
        MigrationHelpActivity activity = open();
        TextInputLayout layout = (TextInputLayout) activity.findViewById(R.id.emailOrXidInputLayout);

        submit(activity, "");
        // The empty entry is refused on the device: the layout shows an error and nothing is
        // started.
        assertNotNull(layout.getError());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        submit(activity, "nobody@example.com");
        // The request's progress dialog shows first; the backend's answer follows it.
        finishAppWork();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Unlike the empty case, the unknown account sets no field error, and the screen does not
        // finish.
        assertNull(layout.getError());
        assertTrue(!activity.isFinishing());
    }
}
