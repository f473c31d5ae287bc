package com.tortevo.mobile.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Base of the auth part's screen tests: the app from the manifest against the local backend, with
 * the steps the sign-in screens share (the login screen opened from the start screen, the next
 * screen a screen starts, the next dialog it shows).
 */
public abstract class AuthTestCase extends AppTestCase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the screens the test opened, so none of them outlives it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
    }

    /** Opens a screen with the intent its caller builds, as the system does. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The data of this class's local backend (what a request stored). */
    protected static Store backendStore() throws Exception {
        return backend.store();
    }

    /** The welcome screen, then its sign-in button: the login screen it opens. */
    public LoginActivity openLoginFromStart() {
        StartActivity start = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), true));
        waitUntil(() -> start.findViewById(R.id.start_sign_in_button).isShown());
        start.findViewById(R.id.start_sign_in_button).performClick();
        Intent login = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return launch(LoginActivity.class, login);
    }

    /** Types the login and password and taps "Sign in". */
    protected static void signInOnScreen(LoginActivity activity, String login, String password) {
        ((TextView) activity.findViewById(R.id.et_user_xid)).setText(login);
        ((TextView) activity.findViewById(R.id.et_user_passcode)).setText(password);
        activity.findViewById(R.id.bt_sign_in).performClick();
    }

    /** Waits for the next screen the activity starts, and takes it. */
    protected static Intent nextStarted(Activity activity) {
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for an alert (not a progress dialog) other than the given one to be shown. */
    protected static AlertDialogHelper nextAlert(Dialog previous) {
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialogHelper && latest != previous && latest.isShowing();
        });
        return (AlertDialogHelper) ShadowDialog.getLatestDialog();
    }

    /** The message and buttons of a dialog. */
    protected static String textsOf(Dialog dialog) {
        return String.valueOf(visibleTexts(dialog.getWindow().getDecorView()));
    }
}
