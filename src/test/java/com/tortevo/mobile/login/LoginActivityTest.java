package com.tortevo.mobile.login;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with email and password on the login screen that the start screen's sign-in button opens.
 */
public class LoginActivityTest extends AuthTestCase {

    @Test
    public void signsInWithEmailAndPassword() {
        LoginActivity activity = openLoginFromStart();
        // The email is typed in the xID field; the same field takes both.
        signInOnScreen(activity, "alice@example.com", "Passw0rd!");

        // A first sign-in on this device opens the in-app tour as the new root screen.
        Intent next = nextStarted(activity);
        assertEquals(InAppTourActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes because the tour replaces it as root.
        assertTrue(activity.isFinishing());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        assertEquals("22222222-0000-4000-8000-000000000001", TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity activity = openLoginFromStart();

        // Empty fields: the validators mark both and nothing is sent.
        signInOnScreen(activity, "", "");
        // Both errors are set at once, so an empty login does not hide an empty password.
        assertNotNull(((TextView) activity.findViewById(R.id.et_user_xid)).getError());
        assertNotNull(((TextView) activity.findViewById(R.id.et_user_passcode)).getError());

        // A wrong password: the backend's 401 becomes the wrong-credentials dialog, whose "Need
        // help" button (brand's sign-in failure email on) writes to the brand's support address.
        signInOnScreen(activity, "alice@example.com", "wrong-one");
        // Passing null accepts any alert, since none was shown before.
        AlertDialogHelper dialog = nextAlert(null);
        assertTrue(textsOf(dialog), textsOf(dialog).contains(activity.getString(R.string.error_wrong_credentials_standard)));
        assertFalse(TortevoApplication.getInstance().isAuthenticated());

        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        // A mail app with a mailto SENDTO filter is registered so that the help button's intent
        // has an activity to resolve to.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        packages.addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        packages.addIntentFilterForActivity(mail, mailto);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Intent email = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The address comes from the brand's sign-in failure email setting.
        assertEquals("signin-help@tortevo.example", email.getData().getSchemeSpecificPart());
        // The message body names the login that failed.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT), email.getStringExtra(Intent.EXTRA_TEXT).contains("alice@example.com"));
    }
}
