package com.tortevo.mobile.guest_pass.migration_help;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;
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
 * on to the sign-in screen with it filled in.
 */
public class MigrationHelpActivityTest extends GuestTestCase {

    private static MigrationHelpActivity open() {
        InterstitialActivity interstitial = Robolectric.buildActivity(InterstitialActivity.class,
                InterstitialActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Intent intent = shadowOf(interstitial).getNextStartedActivity();
        assertEquals(MigrationHelpActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MigrationHelpActivity.class, intent).setup().get();
    }

    private static void submit(MigrationHelpActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.migration_help_edittext)).setText(text);
        activity.findViewById(R.id.migration_help_button_continue).performClick();
    }

    @Test
    public void knownEmailGoesOnToSignInWithIt() {
        MigrationHelpActivity activity = open();
        submit(activity, "alice@example.com");
        waitUntil(activity::isFinishing);

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getExtras().toString(), login.getExtras().toString().contains("alice@example.com"));
    }

    @Test
    public void emptyFieldIsRefusedAndUnknownAccountIsReported() {
        MigrationHelpActivity activity = open();
        TextInputLayout layout = (TextInputLayout) activity.findViewById(R.id.emailOrXidInputLayout);

        submit(activity, "");
        assertNotNull(layout.getError());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        submit(activity, "nobody@example.com");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(layout.getError());
        assertTrue(!activity.isFinishing());
    }
}
