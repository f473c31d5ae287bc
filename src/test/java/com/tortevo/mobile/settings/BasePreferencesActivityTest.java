/*
 * Tests the profile settings screen against the backend store. Opening it with the Profile type
 * loads the member's data, and an edit followed by the action bar's save writes it back.
 * Recreating the screen must still show one fragment and the same title. Edits go through enter,
 * which mimics the preference dialog's OK: it asks the change listener first, so a refused value
 * never reaches the preference. A wrong current passcode on save shows a toast, keeps the screen
 * open and leaves the stored password as it was.
 */
package com.tortevo.mobile.settings;

import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;

import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member's own settings screens: the profile, loaded from the backend and saved back to it. */
public class BasePreferencesActivityTest extends DashboardTestCase {

    /**
     * The signed-in member's id in the backend store, used to read the stored record directly.
     */
    private static final String ALICE = "22222222-0000-4000-8000-000000000001";

    /**
     * Builds the screen with the Profile intent and returns only once the member's email is
     * visible, so the loaded data is in place before any edit.
     */
    private static BasePreferencesActivity openProfile() {
        BasePreferencesActivity activity = Robolectric.buildActivity(BasePreferencesActivity.class,
                BasePreferencesActivity.createIntent(RuntimeEnvironment.getApplication(), BasePreferencesActivity.Type.Profile))
                .setup().get();
        waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains("alice@example.com"));
        return activity;
    }

    private static PreferenceFragment fragment(BasePreferencesActivity activity) {
        // The fragment is looked up by its container id; if the container is empty this returns
        // null, and callers fail on findPreference.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** What the preference's dialog does on OK: asks the screen, then keeps the text if allowed. */
    private static boolean enter(BasePreferencesActivity activity, String key, String text) {
        EditTextPreference preference = (EditTextPreference) fragment(activity).findPreference(key);
        Preference.OnPreferenceChangeListener listener = preference.getOnPreferenceChangeListener();
        // With no listener, the value counts as accepted, as for a preference that validates
        // nothing; with a listener, its answer decides. For example, "alice-at-example" for email
        // returns false, so setText is skipped and the old address stays.
        boolean accepted = listener == null || listener.onPreferenceChange(preference, text);
        if (accepted) {
            preference.setText(text);
        }
        return accepted;
    }

    private static void save(BasePreferencesActivity activity) {
        // Save is a view in the action bar's custom view, not an options menu item, so it is
        // reached through getCustomView.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_save).performClick();
    }

    @Test
    public void myProfileSavesAChangedNameToTheBackend() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        BasePreferencesActivity activity = openProfile();
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("Alice"));

        assertTrue(enter(activity, "firstname", "Alicia"));
        save(activity);

        Store store = store();
        // The screen finishing marks the end of the save; only then is the stored first name read.
        waitUntil(activity::isFinishing);
        assertEquals("Alicia", store.member(ALICE).get("firstName").asText());
    }

    @Test
    public void myProfileIsShownOnceAfterTheScreensRecreation() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ActivityController<BasePreferencesActivity> controller = Robolectric.buildActivity(BasePreferencesActivity.class,
                BasePreferencesActivity.createIntent(RuntimeEnvironment.getApplication(), BasePreferencesActivity.Type.Profile)).setup();
        CharSequence title = controller.get().getSupportActionBar().getTitle();

        // Recreation runs the activity's creation again, and the main looper is idled so posted
        // fragment work lands before the count.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // A single child in the container shows the fragment was not added a second time on
        // recreation.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragmentContainer)).getChildCount());
        assertEquals(title.toString(), String.valueOf(controller.get().getSupportActionBar().getTitle()));
    }

    @Test
    public void aWrongEmailOrCurrentPasscodeIsRefused() throws Exception {
        loadBrand();
        signIn("alice@example.com", "Passw0rd!");
        BasePreferencesActivity activity = openProfile();

        assertFalse(enter(activity, "email", "alice-at-example"));
        assertEquals("alice@example.com", ((EditTextPreference) fragment(activity).findPreference("email")).getText());

        // The three passcode fields are filled without checking what enter returns; the wrong old
        // passcode is refused only when saving.
        enter(activity, "oldPasscode", "NotMyPassw0rd!");
        enter(activity, "newPasscode", "Newpassw0rd!");
        enter(activity, "confirmPasscode", "Newpassw0rd!");
        save(activity);
        String refused = activity.getString(R.string.error_update_password_old_incorrect);
        waitUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // After the refused save, the screen stays open and the stored password keeps its old
        // value.
        assertFalse(activity.isFinishing());
        assertEquals("Passw0rd!", store().member(ALICE).get("password").asText());
    }
}
