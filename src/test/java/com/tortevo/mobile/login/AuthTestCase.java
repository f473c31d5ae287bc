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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * Base of the auth part's screen tests: the app from the manifest against the local backend, with
 * the steps the sign-in screens share (the login screen opened from the start screen, the next
 * screen a screen starts, the next dialog it shows).
 */
public abstract class AuthTestCase extends AppTestCase {

    /**
     * The screens this test opened, in order, so they can be closed after it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens that a screen opened on top of them has paused. */
    private final Set<ActivityController<?>> paused = new HashSet<>();

    /** Closes the screens the test opened, so none of them outlives it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // A screen that is already paused goes straight to stop, so it is never paused twice.
            if (!screen.get().isDestroyed()) {
                (paused.contains(screen) ? screen : screen.pause()).stop().destroy();
            }
        }
        // Both lists are cleared so the next test starts with no screens.
        screens.clear();
        paused.clear();
    }

    /**
     * Opens a screen with the intent its caller builds, as the system does: the screen under it is
     * paused first, so it no longer handles what the app tells the screen in front (its listeners
     * on the event bus are unregistered while it is paused).
     */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // Every open screen is paused, not just the top one. pause skips those already paused.
        for (ActivityController<?> under : screens) {
            pause(under);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Hands the result of a screen that finished to the screen it goes back to, as the system
     * does: the finished screen is paused, the screen under it gets the result and is resumed.
     */
    protected void returnResult(Activity finished, Activity to, Intent started) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == finished) {
                pause(screen);
            }
        }
        Shadows.shadowOf(to).receiveResult(started, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        for (ActivityController<?> screen : screens) {
            // Only a screen that was paused is resumed. Removing it from the set keeps the set
            // true to the screens' states.
            if (screen.get() == to && paused.remove(screen)) {
                screen.resume();
            }
        }
    }

    private void pause(ActivityController<?> screen) {
        // The set makes pausing happen once per screen; a destroyed screen is left alone.
        if (!screen.get().isDestroyed() && paused.add(screen)) {
            screen.pause();
        }
    }

    /** The data of this class's local backend (what a request stored). */
    protected static Store backendStore() throws Exception {
        return backend.store();
    }

    /** The welcome screen, then its sign-in button: the login screen it opens. */
    public LoginActivity openLoginFromStart() {
        StartActivity start = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), true));
        // The button is shown only once the brand has loaded, so clicking earlier might start
        // nothing.
        waitUntil(() -> start.findViewById(R.id.start_sign_in_button).isShown());
        start.findViewById(R.id.start_sign_in_button).performClick();
        // getNextStartedActivity consumes the intent, so a later wait sees only newer starts.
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

    /**
     * Waits for the next screen the activity starts, and takes it, once the task that started it
     * has ended: until then an equal task (the next sign-in) would be joined to it.
     */
    protected static Intent nextStarted(Activity activity) {
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        finishAppWork();
        return started;
    }

    /**
     * Waits for an alert (not a progress dialog) other than the given one to be shown, and for the
     * task that showed it to end.
     */
    protected static AlertDialogHelper nextAlert(Dialog previous) {
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // The alert already handled is skipped, and so is one that was dismissed; a progress
            // dialog fails the type check.
            return latest instanceof AlertDialogHelper && latest != previous && latest.isShowing();
        });
        AlertDialogHelper alert = (AlertDialogHelper) ShadowDialog.getLatestDialog();
        finishAppWork();
        return alert;
    }

    /** The message and buttons of a dialog. */
    protected static String textsOf(Dialog dialog) {
        // Returned as a string so it can serve as an assertion's message.
        return String.valueOf(visibleTexts(dialog.getWindow().getDecorView()));
    }
}
