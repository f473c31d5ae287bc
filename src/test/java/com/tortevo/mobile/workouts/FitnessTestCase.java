package com.tortevo.mobile.workouts;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.widget.EditText;
import android.widget.Spinner;
import android.view.View;
import android.widget.TextView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.workouts.ui.EditWorkoutActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * Base of the fitness part's tests (classes, social feed, challenges, goals, workouts): the app
 * from the manifest against the local backend, with the steps its screens share.
 */
public abstract class FitnessTestCase extends AppTestCase {

    /**
     * These accounts are in the local backend's data. The UUIDs are what stored rows carry as
     * exerciserUuid.
     */
    protected static final String ALICE = "alice@example.com";
    protected static final String ALICE_PASSWORD = "Passw0rd!";
    protected static final String ALICE_UUID = "22222222-0000-4000-8000-000000000001";
    protected static final String BOB = "bob@example.com";
    protected static final String BOB_PASSWORD = "Secret#42";
    protected static final String BOB_UUID = "22222222-0000-4000-8000-000000000002";

    /** The data of this class's local backend (what a request stored). */
    protected static Store store() {
        // Each test class has its own backend, so rows written by another class are never seen
        // here.
        return backend.store();
    }

    /** Starts the screen the intent names, as the system would, and brings it to the front. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The cast to T is unchecked: a caller expecting the wrong screen gets a
        // ClassCastException at the assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the given one started last (and takes it off the list of started ones). */
    protected static Intent started(Activity activity) {
        // Each call pops one intent, so two calls return two different started screens.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " started a screen", intent);
        return intent;
    }

    /** The contextual action bar the screen shows (opened by a long press), or null. */
    protected static ActionMode actionMode(Activity activity) throws Exception {
        Object delegate = ((AppCompatActivity) activity).getDelegate();
        // getDeclaredField sees only a class's own fields, so the search walks up the hierarchy.
        // The result is null if no class declares the field.
        for (Class<?> type = delegate.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mActionMode");
                field.setAccessible(true);
                return (ActionMode) field.get(delegate);
            } catch (NoSuchFieldException e) {
                // declared by a superclass
            }
        }
        return null;
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        return dialog;
    }

    /** Presses the positive button of the dialog shown last. */
    protected static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts of the dialog shown last. */
    protected static List<String> dialogTexts() {
        return visibleTexts(dialog().getWindow().getDecorView());
    }

    /**
     * Whether the stat card shows its label and its value, each with room to be drawn, once the
     * screen is laid out again (as the next frame does).
     */
    protected static boolean statShown(Activity activity, int card) {
        View screen = activity.getWindow().getDecorView();
        // The screen is measured at its current size and laid out again. This way the widths
        // reflect text set since the last layout.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        TextView title = (TextView) activity.findViewById(card).findViewById(R.id.tv_goal_stat_title);
        TextView value = (TextView) activity.findViewById(card).findViewById(R.id.tv_goal_stat_value);
        // A label with text but zero width has no room to be drawn and counts as not shown.
        return title.length() > 0 && title.getWidth() > 0 && value.length() > 0 && value.getWidth() > 0;
    }

    protected static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Records a workout by hand from the record tile, of the type the form offers first: the
     * minutes, distance (in the member's unit) and calories given, at the given time.
     */
    protected static void recordWorkout(String minutes, String distance, String calories, Date at) throws Exception {
        Activity record = open(Features.RECORD_WORKOUT.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        record.findViewById(R.id.manually_recording).performClick();
        EditWorkoutActivity edit = open(started(record));
        Spinner type = (Spinner) edit.findViewById(R.id.et_type);
        // Typing starts only after the types are loaded, because loading them sets the calories.
        waitUntil(() -> type.getCount() > 0);
        ((EditText) edit.findViewById(R.id.et_duration)).setText(minutes);
        ((EditText) edit.findViewById(R.id.et_distance)).setText(distance);
        ((EditText) edit.findViewById(R.id.et_calories)).setText(calories);
        // The time is set as if picked in the dialog.
        edit.onPickerTimeSet(at);
        ActionBarUtils.findSaveButton(edit.getSupportActionBar()).performClick();
        // The screen finishes only after the save is answered.
        waitUntil(edit::isFinishing);
    }
}
