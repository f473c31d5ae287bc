/*
 * Robolectric tests of the workout screens, each signed in as Alice. They cover recording by hand,
 * editing and removing from the list through its long-press action mode, and removing a workout
 * the backend has already deleted. They also check a machine workout's details and a week's bar
 * chart, and the form's range and date checks. position and row wait until the list has loaded and
 * stopped refreshing before reading rows. longPress calls the list's long-click listener directly,
 * and actionMode (from FitnessTestCase) then exposes the menu. Results are read back from the
 * backend store's workout rows.
 */
package com.tortevo.mobile.workouts;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.WorkoutPropertiesFormat;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.ui.EditWorkoutActivity;
import com.tortevo.mobile.workouts.ui.WorkoutDetailsActivity;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;
import com.tortevo.mobile.workouts.ui.widget.SeriesChartView;

import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The workouts screens: recording a workout by hand, the list of workouts and its actions, and the
 * charts of one workout.
 */
public class WorkoutsTest extends FitnessTestCase {

    @Test
    public void recordingAWorkoutByHandSavesItOnTheServer() throws Exception {
        // The device is in the zone of Alice's club (Chicago): the list's dates are its times.
        TimeZone deviceZone = TimeZone.getDefault();
        // Setting the default zone changes it for the whole JVM, so the finally block restores it
        // even when the recording fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        try {
            recordAWorkoutByHand();
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    private void recordAWorkoutByHand() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity record = open(Features.RECORD_WORKOUT.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        record.findViewById(R.id.manually_recording).performClick();
        EditWorkoutActivity edit = open(started(record));

        Spinner type = (Spinner) edit.findViewById(R.id.et_type);
        // The form offers eight workout types, with Running selected first.
        waitUntil(() -> type.getCount() == 8);
        assertEquals("Running", ((TextView) type.getSelectedView()).getText().toString());
        ((EditText) edit.findViewById(R.id.et_duration)).setText("30");
        // Every type offered has its MET value: the calories of each follow from the time.
        EditText calories = (EditText) edit.findViewById(R.id.et_calories);
        // The loop walks from the last type back to the first, so it ends on position 0 (Running).
        // idleMainLooper lets each selection's listener update the calories before they are
        // parsed, and every type must give a positive value.
        for (int i = type.getCount() - 1; i >= 0; i--) {
            type.setSelection(i);
            ShadowLooper.idleMainLooper();
            String name = ((TextView) type.getSelectedView()).getText().toString();
            assertTrue(name + ": " + calories.getText(), Integer.parseInt(calories.getText().toString()) > 0);
        }
        ((EditText) edit.findViewById(R.id.et_distance)).setText("3");
        // The calories follow from the type, the time and the distance.
        assertFalse(calories.getText().toString().isEmpty());
        // The calories shown after the distance is typed are what the saved row must hold.
        int expectedCalories = Integer.parseInt(calories.getText().toString());
        ActionBarUtils.findSaveButton(edit.getSupportActionBar()).performClick();
        waitUntil(edit::isFinishing);

        assertEquals(edit.getString(R.string.workout_added), ShadowToast.getTextOfLatestToast());
        // The filter keeps only Alice's manual rows from the last hour (3,600,000 ms), so workouts
        // already in the store are left out.
        List<ObjectNode> saved = store().where("workouts",
                w -> ALICE_UUID.equals(Json.text(w, "exerciserUuid")) && "manual".equals(Json.text(w, "source"))
                        && w.path("time").asLong() > System.currentTimeMillis() - 3600000);
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).path("category").asInt());
        // The 30 minutes typed are stored in seconds: 30 × 60 = 1800.
        assertEquals(1800, saved.get(0).path("duration").asInt());
        assertEquals(expectedCalories, saved.get(0).path("calories").asInt());
        // The 3 typed in the member's unit is stored in kilometres: 3 × 1.609344 ≈ 4.83, with a
        // tolerance of 0.01.
        assertEquals(3 * 1.609344, saved.get(0).path("distance").asDouble(), 0.01);

        WorkoutsActivity list = open(Features.WORKOUTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // Row 0 is the newest, which must be the workout just saved.
        Interval newest = row(list, 0);
        assertEquals(saved.get(0).path("id").asInt(), newest.getId());
        assertEquals(1800, newest.getTotalDuration());
    }

    @Test
    public void aWorkoutOfTheListIsEditedAndRemoved() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        WorkoutsActivity list = open(Features.WORKOUTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView rows = (ListView) list.findViewById(android.R.id.list);

        // A long press on a workout entered by hand offers to edit it; the form starts from it.
        longPress(rows, position(list, 1));
        actionMode(list).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        EditWorkoutActivity edit = open(started(list));
        // The form loads the workout types, which set the calories, before the member types.
        finishAppWork();
        // The form starts from the workout's stored 30 minutes.
        assertEquals("30", ((EditText) edit.findViewById(R.id.et_duration)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_duration)).setText("45");
        ((EditText) edit.findViewById(R.id.et_calories)).setText("400");
        // The time picked in the dialog is the workout's new start, in the workout's zone.
        edit.findViewById(R.id.et_time).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 6:30 in 24-hour form, confirmed with the dialog's positive button.
        picker.updateTime(6, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActionBarUtils.findSaveButton(edit.getSupportActionBar()).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(edit.getString(R.string.workout_updated), ShadowToast.getTextOfLatestToast());
        ObjectNode workout = store().find("workouts", "id", 1);
        // 45 minutes is stored as 2700 seconds.
        assertEquals(2700, workout.path("duration").asInt());
        assertEquals(400, workout.path("calories").asInt());
        // The stored time is read in the workout's own zone, so 6:30 must come back whatever the
        // device's zone is.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone(workout.path("timezone").asText()));
        start.setTimeInMillis(workout.path("time").asLong());
        assertEquals(6, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));

        // A workout from a machine cannot be edited, only removed.
        longPress(rows, position(list, 3));
        assertFalse(actionMode(list).getMenu().findItem(R.id.menu_edit).isVisible());
        // The action mode is finished, so the next long press opens a fresh one.
        actionMode(list).finish();

        longPress(rows, position(list, 1));
        actionMode(list).getMenu().performIdentifierAction(R.id.menu_remove, 0);
        // Removal asks for confirmation, and the positive button gives it.
        confirm();
        waitUntil(() -> list.getString(R.string.workout_removed_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store().find("workouts", "id", 1));
        // position returns -1 once the list no longer holds workout 1.
        waitUntil(() -> position(list, 1) < 0);
    }

    @Test
    public void removingAWorkoutTheServerNoLongerHasFails() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        WorkoutsActivity list = open(Features.WORKOUTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // The row position is taken while the list still holds workout 4, before the store loses
        // it.
        int position = position(list, 4);
        // The row is deleted under the store's lock.
        synchronized (store()) {
            store().remove("workouts", w -> w.path("id").asInt() == 4);
        }

        longPress((ListView) list.findViewById(android.R.id.list), position);
        actionMode(list).getMenu().performIdentifierAction(R.id.menu_remove, 0);
        confirm();
        // The backend no longer has the workout, so removal ends in the error toast.
        waitUntil(() -> list.getString(R.string.workout_removed_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMachineWorkoutShowsItsSamplesAndAWeekItsDays() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        WorkoutsActivity list = open(Features.WORKOUTS.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // Row of workout 3, with its id passed as 3.
        rows.performItemClick(null, position(list, 3), 3);
        Intent intent = started(list);
        assertEquals(WorkoutDetailsActivity.class.getName(), intent.getComponent().getClassName());
        WorkoutDetailsActivity details = open(intent);
        // Only the samples the workout has can be switched on.
        View resistance = details.findViewById(R.id.cb_workout_details_resistance);
        // The details have loaded once the resistance box is hidden, since this workout has no
        // resistance samples.
        waitUntil(() -> resistance.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.cb_workout_details_speed).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cb_workout_details_distance).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cb_workout_details_heart_rate).getVisibility());
        // A duration is shown as h:mm:ss, so 20 minutes reads "0:20:00".
        assertEquals("0:20:00", ((TextView) details.findViewById(R.id.tv_workout_details_duration)).getText().toString());
        ((android.widget.CheckBox) details.findViewById(R.id.cb_workout_details_heart_rate)).setChecked(true);
        String units = ((TextView) details.findViewById(R.id.tv_workout_details_units)).getText().toString();
        // Turning heart rate on switches the chart's units label to bpm.
        assertTrue(units, units.contains("bpm"));

        // The weekly tab sums the workouts of each week; a week shows one bar a day.
        android.support.design.widget.TabLayout tabs =
                (android.support.design.widget.TabLayout) list.findViewById(R.id.view_tabs_strip);
        // Tab 1 is the weekly view. Row 0 counts only once it is an Interval whose filter is WEEK,
        // so the old daily rows are not read.
        tabs.getTabAt(1).select();
        waitUntil(() -> rows.getItemAtPosition(0) instanceof Interval
                && ((Interval) rows.getItemAtPosition(0)).getIntervalFilter() == WorkoutsParameters.IntervalFilter.WEEK);
        Interval week = row(list, 0);
        rows.performItemClick(null, 0, 0);
        WorkoutDetailsActivity weekDetails = open(started(list));
        assertEquals(View.VISIBLE, weekDetails.findViewById(R.id.rg_workout_details_bars).getVisibility());
        // The details' calories text must equal the week's total formatted with its units.
        assertEquals(WorkoutPropertiesFormat.caloriesWithUnits(week.getTotalCalories()),
                ((TextView) weekDetails.findViewById(R.id.tv_workout_details_calories)).getText().toString());
        // Seven bars, the week's distance spread over its days.
        waitUntil(() -> bars(weekDetails) != null && bars(weekDetails).getItemCount() > 0);
        XYSeries bars = bars(weekDetails);
        assertEquals(7, bars.getItemCount());
        double sum = 0;
        for (int i = 0; i < bars.getItemCount(); i++) {
            sum += bars.getY(i);
        }
        // The seven bars' y values must add up to the week's distance, within 0.01.
        assertEquals(week.getTotalDistance().doubleValue(), sum, 0.01);
    }

    /** The series the chart of the screen shows as bars, or null. */
    private static XYSeries bars(WorkoutDetailsActivity details) {
        // Reads SeriesChartView's private "bars" field by reflection. A reflection failure becomes
        // an AssertionError, so the test fails instead of passing with null.
        try {
            Field bars = SeriesChartView.class.getDeclaredField("bars");
            bars.setAccessible(true);
            return (XYSeries) bars.get(details.findViewById(R.id.workout_details_chart));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aWorkoutOutOfTheLimitsIsNotSent() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // Rows are counted first, so the test can check that no attempt added one.
        int before = store().rows("workouts").size();
        // The form is opened straight from its intent, not from a list row.
        EditWorkoutActivity edit = open(EditWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, false));
        Spinner type = (Spinner) edit.findViewById(R.id.et_type);
        waitUntil(() -> type.getCount() > 0);
        EditText duration = (EditText) edit.findViewById(R.id.et_duration);
        EditText distance = (EditText) edit.findViewById(R.id.et_distance);
        EditText calories = (EditText) edit.findViewById(R.id.et_calories);
        View save = ActionBarUtils.findSaveButton(edit.getSupportActionBar());

        // Nothing entered: the time and the calories are asked for.
        save.performClick();
        assertNotNull(duration.getError());
        assertNotNull(calories.getError());

        // Too short a workout, too long a distance, no calories.
        duration.setText("4");
        distance.setText("501");
        calories.setText("0");
        save.performClick();
        // The ranges are duration 5–300, distance 0–500 and calories 1–6000. The values 4, 501 and
        // 0 each fall just outside.
        assertEquals(edit.getString(R.string.enter_in_range, 5, 300), duration.getError().toString());
        assertEquals(edit.getString(R.string.enter_in_range, 0, 500), distance.getError().toString());
        assertEquals(edit.getString(R.string.enter_in_range, 1, 6000), calories.getError().toString());

        // A workout more than 28 days ago cannot be added.
        duration.setText("20");
        // With the distance left empty, only the date is left to fail the next save.
        distance.setText("");
        calories.setText("150");
        java.util.Calendar longAgo = java.util.Calendar.getInstance();
        // Forty days back, beyond the 28-day limit.
        longAgo.add(java.util.Calendar.DATE, -40);
        edit.onPickerDateSet(longAgo.getTime());
        save.performClick();
        assertEquals(edit.getString(R.string.enter_valid_date), ShadowToast.getTextOfLatestToast());

        // Pending work runs before the count is compared, so an unchanged count means nothing was
        // sent.
        finishAppWork();
        assertFalse(edit.isFinishing());
        assertEquals(before, store().rows("workouts").size());
    }

    /** The list position of the workout with the given id, or -1. */
    private static int position(WorkoutsActivity list, int id) {
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        SwipeRefreshLayout refresh = find(list.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // Rows are shown, and the list is no longer being brought up to date.
        waitUntil(() -> rows.getCount() > 1 && !refresh.isRefreshing());
        for (int i = 0; i < rows.getCount(); i++) {
            Object item = rows.getItemAtPosition(i);
            // Rows that are not Interval items are skipped.
            if (item instanceof Interval && ((Interval) item).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private static Interval row(WorkoutsActivity list, int position) {
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // Waits until the list reaches the position and holds an item there.
        waitUntil(() -> rows.getCount() > position && rows.getItemAtPosition(position) != null);
        return (Interval) rows.getItemAtPosition(position);
    }

    private static void longPress(ListView rows, int position) {
        // A position of -1 from position() fails here with "row shown".
        assertTrue("row shown", position >= 0);
        // The listener is called with no row view and must return true, meaning it handled the
        // press and opened the action mode.
        assertTrue(rows.getOnItemLongClickListener().onItemLongClick(rows, null, position, position));
    }
}
