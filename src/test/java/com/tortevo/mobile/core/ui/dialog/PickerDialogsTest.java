/*
 * Opens the workout form after a sign-in and records the date and time buttons' texts. It changes
 * the date through the DatePickerDialog and then the time through the TimePickerDialog, confirming
 * each with its positive button. Each dialog is awaited with waitUntil until it shows and then
 * until it closes. The checks compare button texts only, so they do not depend on the exact
 * display format.
 */
package com.tortevo.mobile.core.ui.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.workouts.ui.EditWorkoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The date and time picker dialogs of core/ui as a form opens them (a workout recorded by hand):
 * the date picked goes back to the form, which keeps its time of day, and the time picked goes
 * back with the date kept.
 */
public class PickerDialogsTest extends AppTestCase {

    @Test
    public void theDateAndTimePickedInTheDialogsReachTheForm() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        EditWorkoutActivity edit = Robolectric.buildActivity(EditWorkoutActivity.class,
                EditWorkoutActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, false)).setup().get();
        Button date = (Button) edit.findViewById(R.id.et_date);
        Button time = (Button) edit.findViewById(R.id.et_time);
        // Texts before any change, used to prove each picker changed only its own field.
        String dateBefore = date.getText().toString();
        String timeBefore = time.getText().toString();

        date.performClick();
        // Waits until the latest dialog is a shown DatePickerDialog, since opening it may be
        // posted.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar twoDaysAgo = Calendar.getInstance();
        // Calendar.add rolls over months and years, so on the 1st of a month this gives the
        // last-but-one day of the month before.
        twoDaysAgo.add(Calendar.DATE, -2);
        dialog.updateDate(twoDaysAgo.get(Calendar.YEAR), twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());

        assertNotEquals(dateBefore, date.getText().toString());
        // Checks only that the day number appears, whatever the format. The message shows the
        // actual text when the check fails.
        assertTrue(date.getText().toString(), date.getText().toString().contains(String.valueOf(twoDaysAgo.get(Calendar.DAY_OF_MONTH))));
        // Changing the date leaves the time text untouched.
        assertEquals(timeBefore, time.getText().toString());

        String datePicked = date.getText().toString();
        // Picks a minute the current text cannot already show, e.g. "6:45" before gives 15 and
        // "6:15", so the new time always changes the text.
        int minute = timeBefore.contains(":45") ? 15 : 45;
        time.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(6, minute);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !timeDialog.isShowing());

        // A contains check, so "6:15", "06:15" or "6:15 AM" all pass.
        assertTrue(time.getText().toString(), time.getText().toString().contains("6:" + minute));
        // Changing the time leaves the date picked before untouched.
        assertEquals(datePicked, date.getText().toString());
    }
}
