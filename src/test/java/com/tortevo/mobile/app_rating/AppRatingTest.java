/*
 * Drives the dashboard's app-rating prompts. Workouts are recorded by sending the same analytics
 * event the workout screen tracks, and the dashboard is then opened to see whether the request
 * prompt appears. promptShowing looks only at the latest dialog, so tests use it both to get a
 * prompt and to confirm it has gone. The tests cover declining, which opens the feedback dialog
 * whose text reaches the backend store, the feedback progress dialog surviving recreation, and the
 * two-workout threshold with "not now" putting the prompt off.
 */
package com.tortevo.mobile.app_rating;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app-rating prompts on the dashboard: asked after a member recorded workouts, with feedback
 * sent to the backend for a member who does not like the app.
 */
public class AppRatingTest extends DashboardTestCase {

    /** A member who recorded the given number of workouts, as the workout screen reports them. */
    private static void recordWorkouts(int count) {
        // These resource strings give the category and action that the rating logic counts, and
        // each loop pass tracks one event, so recordWorkouts(2) adds two workouts.
        String category = RuntimeEnvironment.getApplication().getString(R.string.analytics_category_add_workout);
        String action = RuntimeEnvironment.getApplication().getString(R.string.analytics_event_workout_added);
        for (int i = 0; i < count; i++) {
            TortevoApplication.getComponent().analyticsTracker().trackEvent(new AnalyticsEvent(category, action));
        }
    }

    private static Dashboard1Activity openDashboard() {
        Dashboard1Activity activity = Robolectric.buildActivity(Dashboard1Activity.class,
                DashboardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Lets the dashboard's startup work finish, so any prompt it decides to show is already
        // up.
        finishAppWork();
        return activity;
    }

    private static AlertDialog promptShowing(int titleRes) {
        // Only the most recent dialog is checked; a prompt hidden behind a later dialog reads as
        // absent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = RuntimeEnvironment.getApplication().getString(titleRes);
        if (dialog instanceof AlertDialog && dialog.isShowing()
                && visibleTexts(dialog.getWindow().getDecorView()).contains(title)) {
            return (AlertDialog) dialog;
        }
        return null;
    }

    @Test
    public void aMemberWhoDoesNotLikeTheAppSendsFeedback() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        recordWorkouts(2);
        openDashboard();

        AlertDialog request = promptShowing(R.string.app_rating_request_title);
        request.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> promptShowing(R.string.app_rating_feedback_title) != null);
        AlertDialog feedback = promptShowing(R.string.app_rating_feedback_title);
        // Sending stays disabled until the feedback field has text.
        assertFalse(feedback.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((EditText) feedback.findViewById(R.id.app_rating_feedback)).setText("More evening classes, please");
        assertTrue(feedback.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Store store = store();
        // The feedback is posted in the background, so the test waits for the backend's row.
        waitUntil(() -> !store.rows("appRatingFeedbacks").isEmpty());
        ObjectNode sent = store.rows("appRatingFeedbacks").get(0);
        assertEquals("More evening classes, please", sent.get("message").asText());
        // The feedback is tied to the signed-in member's uuid.
        assertEquals("22222222-0000-4000-8000-000000000001", sent.get("memberUuid").asText());
    }

    @Test
    public void feedbackStillBeingSentShowsItsProgressAfterTheDashboardIsRecreated() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        recordWorkouts(2);
        ActivityController<Dashboard1Activity> dashboard = Robolectric.buildActivity(Dashboard1Activity.class,
                DashboardActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        finishAppWork();
        promptShowing(R.string.app_rating_request_title).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> promptShowing(R.string.app_rating_feedback_title) != null);
        AlertDialog feedback = promptShowing(R.string.app_rating_feedback_title);
        ((EditText) feedback.findViewById(R.id.app_rating_feedback)).setText("More evening classes, please");

        Store store = store();
        // The backend answers no request while the test holds its store, so the feedback is still
        // being sent when the dashboard is recreated (as on a rotation).
        synchronized (store) {
            // While the lock is held the send cannot complete, so the recreation below happens
            // mid-request.
            feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Dashboard1Activity recreated = dashboard.recreate().get();
            // Runs the tasks posted to the main thread, so the recreated dashboard has shown its
            // progress dialog before the check.
            ShadowLooper.idleMainLooper();
            // The progress dialog must be attached to the recreated instance, not to the dashboard
            // that was destroyed.
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog
                    && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == recreated));
        }
        finishAppWork();
        // Once the lock is released the request finishes, and one row shows that recreating the
        // dashboard did not send the feedback twice.
        assertEquals(1, store.rows("appRatingFeedbacks").size());
    }

    @Test
    public void thePromptWaitsForTwoWorkoutsAndNotNowPutsItOff() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // With a single workout the dashboard shows no prompt.
        recordWorkouts(1);
        openDashboard();
        assertNull(promptShowing(R.string.app_rating_request_title));

        // This brings the total to two, which is enough for the prompt.
        recordWorkouts(1);
        openDashboard();
        // BUTTON_NEUTRAL is "not now"; it must close the prompt.
        promptShowing(R.string.app_rating_request_title).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil(() -> promptShowing(R.string.app_rating_request_title) == null);

        // Even at four workouts in total, the prompt stays off after "not now".
        recordWorkouts(2);
        openDashboard();
        assertNull(promptShowing(R.string.app_rating_request_title));
    }
}
