package com.tortevo.mobile.register;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Base of the tests of the register part: the data of the local backend the test class started
 * (to set up the brand's features and to check what a job stored), the welcome screen with the
 * brand configuration loaded, and the screens and dialogs a job opens.
 */
public abstract class RegisterTestCase extends AppTestCase {

    /** The store of the test class's backend. */
    protected static Store store() {
        // The backend is the one the test class started; its store is what the tests seed and what
        // they read back after a job.
        return backend.store();
    }

    /** The brand's feature switches ("features" of "brand"). */
    protected static ObjectNode brandFeatures() {
        // This is cast to ObjectNode so that tests can switch features on or off with put before a
        // screen reads them.
        return (ObjectNode) store().object("brand").get("features");
    }

    /** The brand's settings of a feature ("featurePreferences" of "brand"), e.g. standardizedFlows. */
    protected static ObjectNode brandPreferences(String feature) {
        return (ObjectNode) store().object("brand").get("featurePreferences").get(feature);
    }

    /** The launcher screen, once the brand configuration has loaded and its buttons show. */
    protected static StartActivity welcomeScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        View buttons = start.findViewById(R.id.start_buttons_container);
        // The start buttons show only once the brand configuration has loaded. A click before that
        // would go to a hidden button.
        waitUntil(() -> buttons.getVisibility() == View.VISIBLE);
        return start;
    }

    /**
     * Signs in on the sign-in screen that the welcome screen's sign-in button opens, and returns
     * the next screen the sign-in starts, which must be of the given class.
     */
    protected static Intent signInFromWelcomeScreen(String login, String password, Class<? extends Activity> expected) {
        StartActivity start = welcomeScreen();
        start.findViewById(R.id.start_sign_in_button).performClick();
        // The click only records the intent, so the sign-in screen has to be built from it here.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, nextStarted(start, LoginActivity.class)).setup().get();
        ((TextView) signIn.findViewById(R.id.et_user_xid)).setText(login);
        ((TextView) signIn.findViewById(R.id.et_user_passcode)).setText(password);
        signIn.findViewById(R.id.bt_sign_in).performClick();
        // Sign-in answers off the main thread. Taking the next screen before one is started would
        // fail the assertion in nextStarted.
        waitUntil(() -> Shadows.shadowOf(signIn).peekNextStartedActivity() != null);
        return nextStarted(signIn, expected);
    }

    /** The intent of the next screen the activity started, which must be of the given class. */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        return nextStarted(activity, expected.getName());
    }

    /** The intent of the next screen the activity started, which must be of the named class. */
    protected static Intent nextStarted(Activity activity, String expectedClassName) {
        // This call takes the intent off Robolectric's queue, so each call consumes one started
        // screen. Use peekNextStartedActivity to look without taking.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started by " + activity.getClass().getSimpleName(), intent);
        assertEquals(expectedClassName, intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Taps the screen's home club button and picks the club at the position (sorted by name:
     * Downtown, Lakeside, Riverside) in the club finder it opens, which hands it back.
     */
    protected static void pickHomeClub(Activity screen, View homeClubButton, int position) {
        homeClubButton.performClick();
        ShadowActivity.IntentForResult finderIntent = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(HomeClubFinderActivity.class.getName(), finderIntent.intent.getComponent().getClassName());
        // Robolectric lists the start among the started screens as well: it is taken from there too,
        // so that it is not taken for a screen that the next step starts.
        assertSame(finderIntent.intent, Shadows.shadowOf(screen).getNextStartedActivity());
        HomeClubFinderActivity finder = Robolectric.buildActivity(HomeClubFinderActivity.class, finderIntent.intent).setup().get();
        ListView clubs = (ListView) finder.findViewById(R.id.home_club_finder_list);
        // The position indexes the sorted list, so the wait is for all three clubs.
        waitUntil(() -> clubs.getAdapter().getCount() == 3);
        // The row view is made by the adapter, and the position serves as the item id too.
        clubs.performItemClick(clubs.getAdapter().getView(position, null, clubs), position, position);
        // Picking a club finishes the finder. Its result is not delivered by itself, so it is
        // handed to the screen on the next line.
        assertTrue(finder.isFinishing());
        Shadows.shadowOf(screen).receiveResult(finderIntent.intent, Activity.RESULT_OK, Shadows.shadowOf(finder).getResultIntent());
    }

    /** Runs the main looper's delayed posts (animations, delayed screen switches). */
    protected static void runDelayed() {
        // This moves the main looper's clock on by 2 seconds. Posts due later than that stay
        // queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Waits for a dialog other than a progress dialog and returns it, still showing. */
    protected static Dialog awaitShownDialog() {
        // The dialog is looked up again after the wait, since the condition only checks that one
        // exists.
        waitUntil(() -> shownDialog() != null);
        return shownDialog();
    }

    /** Waits for a dialog other than a progress dialog, returns its texts and closes it. */
    protected static List<String> awaitDialog() {
        Dialog dialog = awaitShownDialog();
        List<String> texts = visibleTexts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        // This forgets the dialogs seen so far, so the next wait only finds one that shows
        // afterwards.
        ShadowDialog.reset();
        return texts;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Progress dialogs are skipped because they show while a job runs, before the dialog that
        // brings the answer.
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    /** Fails unless the texts hold the expected one. */
    protected static void assertShows(String expected, List<String> texts) {
        assertTrue("\"" + expected + "\" not in " + texts, texts.contains(expected));
    }
}
