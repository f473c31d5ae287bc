package com.tortevo.mobile.core.ui.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The core/ui preferences on the member's profile (the settings' My Profile screen): the height
 * (ComplexNumericEditTextPreference, feet and inches for an imperial member) and the weight
 * (ConvertibleEditTextPreference), edited in their dialogs and saved to the backend; a change of
 * units converts both, and going back to the first units gives back the exact values.
 */
public class ProfilePreferencesTest extends AppTestCase {

    /**
     * The member whose profile is reset, edited and read back in the backend store.
     */
    private static final String ALICE = "22222222-0000-4000-8000-000000000001";

    /** Alice, 66 in tall in the backend (a test before may have saved another height), opens her profile. */
    private static BasePreferencesActivity openProfile() throws Exception {
        // The store is shared by the test class, so every change to it is made under its lock.
        synchronized (backend.store()) {
            backend.store().member(ALICE).put("height", 66);
        }
        signIn("alice@example.com", "Passw0rd!");
        // setup() takes the activity through create, start and resume, so the fragment and its
        // list exist before the profile load is awaited.
        BasePreferencesActivity activity = Robolectric.buildActivity(BasePreferencesActivity.class,
                Features.MY_PROFILE.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The screen loads the profile and then rebuilds its preferences with it.
        waitUntil(() -> !TortevoApplication.getInstance().getTasksExecutor().isTaskAlreadyRunning(new LoadUserProfileTask()));
        return activity;
    }

    private static PreferenceFragment fragment(BasePreferencesActivity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps the preference's row in the screen's list, which opens its dialog. */
    private static Dialog open(BasePreferencesActivity activity, String key) {
        PreferenceFragment fragment = fragment(activity);
        Preference preference = fragment.findPreference(key);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // The adapter's items are the Preference objects themselves, so only the preference now on
        // screen matches. A reference kept from before a rebuild finds no row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                // Runs the posted click handling, so the dialog is shown before getDialog is read.
                ShadowLooper.idleMainLooper();
                Dialog dialog = ((DialogPreference) preference).getDialog();
                assertNotNull("no dialog for " + key, dialog);
                assertTrue(dialog.isShowing());
                return dialog;
            }
        }
        throw new AssertionError("no row for " + key);
    }

    private static List<EditText> fields(Dialog dialog) {
        List<EditText> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Depth first in view order, so the list follows the layout: in the height dialog, feet come
     * before inches.
     */
    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Enters feet and inches in the height dialog and confirms it. */
    private static void enterHeight(BasePreferencesActivity activity, String feet, String inches) {
        Dialog dialog = open(activity, "height");
        List<EditText> fields = fields(dialog);
        // Two fields, feet then inches, which the height dialog shows only while the member's
        // units are imperial.
        assertEquals(2, fields.size());
        fields.get(0).setText(feet);
        fields.get(1).setText(inches);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickUnits(BasePreferencesActivity activity, int index) {
        AlertDialog dialog = (AlertDialog) open(activity, "measurementUnit");
        ListView choices = dialog.getListView();
        // In the units list, index 0 is imperial and 1 is metric. The tests rely on that order.
        choices.performItemClick(choices.getAdapter().getView(index, null, choices), index, index);
        ShadowLooper.idleMainLooper();
    }

    private static double storedHeight() {
        synchronized (backend.store()) {
            // path gives a missing node rather than null, so an absent height reads as 0 and the
            // wait simply goes on.
            return backend.store().member(ALICE).path("height").asDouble();
        }
    }

    private static void save(BasePreferencesActivity activity) {
        // The save runs in the background, so callers wait on the store rather than checking right
        // after the click.
        View save = ActionBarUtils.findSaveButton(activity.getSupportActionBar());
        assertNotNull("no save button", save);
        save.performClick();
    }

    @Test
    public void theHeightEnteredInFeetAndInchesIsSaved() throws Exception {
        BasePreferencesActivity activity = openProfile();
        // The text holds the total in inches: 66 = 5 × 12 + 6.
        assertEquals("66", ((ComplexNumericEditTextPreference) pref(activity, "height")).getText());

        // 66 inches show as 5 ft 6 in; 5 ft 10 in are stored as 70.
        Dialog dialog = open(activity, "height");
        List<EditText> fields = fields(dialog);
        assertEquals("5", fields.get(0).getText().toString());
        assertEquals("6", fields.get(1).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        enterHeight(activity, "5", "10");
        // 5 × 12 + 10 = 70, already in the preference before anything is saved.
        assertEquals("70", ((ComplexNumericEditTextPreference) pref(activity, "height")).getText());

        save(activity);
        waitUntil(() -> storedHeight() == 70);
        // The saved toast is awaited as well, so the backend has answered by the end of the test.
        waitUntil(() -> ShadowToast.showedToast(activity.getString(R.string.settings_profile_saved)));
    }

    /** The screen's preference as it is now (the screen is rebuilt when the profile is loaded). */
    @SuppressWarnings("unchecked")
    private static <P extends Preference> P pref(BasePreferencesActivity activity, String key) {
        // Looked up again on every call, since the screen drops its preferences when the profile
        // load rebuilds it.
        return (P) fragment(activity).findPreference(key);
    }

    @Test
    public void unitsConvertBothWaysAndAHeightOutOfRangeIsRefused() throws Exception {
        BasePreferencesActivity activity = openProfile();
        assertEquals("66", ((ComplexNumericEditTextPreference) pref(activity, "height")).getText());
        // Kept as text so the round trip is compared digit for digit.
        String pounds = ((ConvertibleEditTextPreference) pref(activity, "weight")).getText();

        // Metric: 66 in are about 168 cm, 140 lb about 63.5 kg.
        pickUnits(activity, 1);
        assertEquals(activity.getString(R.string.pref_unit_of_measure_entry_value_metric),
                ((ListPreference) pref(activity, "measurementUnit")).getValue());
        // 66 × 2.54 = 167.64, so a window is checked rather than one rounded value.
        double centimetres = Double.parseDouble(((ComplexNumericEditTextPreference) pref(activity, "height")).getText());
        double kilograms = Double.parseDouble(((ConvertibleEditTextPreference) pref(activity, "weight")).getText());
        assertTrue(String.valueOf(centimetres), centimetres >= 167 && centimetres <= 168);
        assertTrue(String.valueOf(kilograms), kilograms >= 63 && kilograms <= 64);

        // Back to imperial: the values first shown, without rounding drift.
        pickUnits(activity, 0);
        // The exact text is required, so a drift from converting 167.64 cm back to inches would
        // fail here.
        assertEquals("66", ((ComplexNumericEditTextPreference) pref(activity, "height")).getText());
        assertEquals(pounds, ((ConvertibleEditTextPreference) pref(activity, "weight")).getText());

        // 9 ft 5 in is beyond the tallest height: refused with the height message, 66 stays stored.
        enterHeight(activity, "9", "5");
        assertEquals(activity.getString(R.string.validator_height_general), ShadowToast.getTextOfLatestToast());
        // The refused entry is not kept locally either: the shared preference still holds 66.
        assertEquals(66f, fragment(activity).getPreferenceScreen().getSharedPreferences().getFloat("height", 0f), 0f);
        // Nothing is saved here, so the backend still holds the height openProfile put.
        assertEquals(66, storedHeight(), 0);
    }
}
