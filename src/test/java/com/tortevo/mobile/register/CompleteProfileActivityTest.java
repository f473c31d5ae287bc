package com.tortevo.mobile.register;

import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.field.TextField;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Completing the profile of a signed-in member (the screen the welcome screen opens for it): the
 * stored profile fills the form, and the saved form reaches the member's record.
 */
public class CompleteProfileActivityTest extends RegisterTestCase {

    /**
     * Signs in before the screen is built, so the screen starts with a member signed in; the tests
     * expect "Bob", "Baker" and weight 82 from that member.
     */
    private CompleteProfileActivity openCompleteProfile() throws Exception {
        signIn("bob@example.com", "Secret#42");
        return Robolectric.buildActivity(CompleteProfileActivity.class,
                CompleteProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /**
     * Field keys are string resource ids. The casts assume the field is a TextField whose entry
     * view is an EditText; any other type throws ClassCastException.
     */
    private static EditText entry(CompleteProfileActivity activity, int fieldKey) {
        return (EditText) ((TextField) activity.getFieldByKey(fieldKey)).getEntryView();
    }

    private static void save(CompleteProfileActivity activity) {
        ActionBarUtils.findSaveButton(activity.getSupportActionBar()).performClick();
    }

    @Test
    public void memberSavesTheirProfile() throws Exception {
        CompleteProfileActivity activity = openCompleteProfile();
        EditText firstName = (EditText) activity.findViewById(R.id.sign_up_first_name);
        assertEquals("Bob", firstName.getText().toString());
        assertEquals("82", entry(activity, R.string.field_key_weight).getText().toString());

        firstName.setText("Robert");
        entry(activity, R.string.field_key_weight).setText("85");
        save(activity);

        // The save reaches the backend asynchronously, so the test polls the store for the changed
        // first name before reading the weight and last name from the same record.
        waitUntil(() -> "Robert".equals(Json.text(store().memberByLogin("bob@example.com"), "firstName")));
        ObjectNode bob = store().memberByLogin("bob@example.com");
        // The weight was typed as the text "85" and is checked as a number in the stored record,
        // while the untouched last name must still be "Baker".
        assertEquals(85, bob.path("weight").asInt());
        assertEquals("Baker", Json.text(bob, "lastName"));
        // Then on into the app.
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void profileWithoutANameIsNotSaved() throws Exception {
        CompleteProfileActivity activity = openCompleteProfile();
        EditText lastName = (EditText) activity.findViewById(R.id.sign_up_last_name);
        lastName.setText("");
        save(activity);

        // Runs the main looper's delayed posts for two seconds, so a deferred save or screen
        // switch would have happened before the checks.
        runDelayed();
        assertNotNull(lastName.getError());
        assertEquals("Baker", Json.text(store().memberByLogin("bob@example.com"), "lastName"));
        // The error on the field, the unchanged stored "Baker" and the still-open screen together
        // show that nothing was saved.
        assertFalse(activity.isFinishing());
    }
}
