/*
 * Robolectric tests of the trial pass form for a brand whose features turn trialPass on.
 * openTrialPass reaches the form through the welcome screen's link, and send taps the action bar's
 * save button. One test fills in a complete request and checks the new trialPasses row, the toast
 * and the return to the start screen. The other leaves the last name out and gives an invalid
 * email, then checks the field errors and that no row was added.
 */
package com.tortevo.mobile.trialpass;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.register.RegisterTestCase;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The trial pass request of a brand that offers one: the welcome screen's trial pass link, the
 * form, and the request the backend keeps.
 */
public class TrialPassActivityTest extends RegisterTestCase {

    /**
     * The uuid of the Riverside club, the third entry in the name-sorted club list, as the backend
     * stores it in homeClub.
     */
    private static final String RIVERSIDE = "11111111-0000-4000-8000-000000000002";

    @BeforeClass
    public static void brandWithTrialPass() {
        // The feature is turned on before any test runs, so the welcome screen shows the trial
        // pass link.
        brandFeatures().put("trialPass", true);
    }

    private TrialPassActivity openTrialPass() {
        StartActivity start = welcomeScreen();
        View link = start.findViewById(R.id.trial_pass_as_link);
        // The link is visible only because the brand's trialPass feature is on.
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        // nextStarted returns the intent the link started, and the form is built from it.
        // runDelayed then lets the form's posted work run.
        TrialPassActivity trialPass = Robolectric.buildActivity(TrialPassActivity.class,
                nextStarted(start, TrialPassActivity.class)).setup().get();
        runDelayed();
        return trialPass;
    }

    private static void type(Activity activity, int entryId, String text) {
        ((EditText) activity.findViewById(entryId)).setText(text);
    }

    private static void send(TrialPassActivity trialPass) {
        ActionBarUtils.findSaveButton(trialPass.getSupportActionBar()).performClick();
    }

    @Test
    public void requestIsSentForThePreferredClub() {
        TrialPassActivity trialPass = openTrialPass();
        type(trialPass, R.id.sign_up_first_name, "Tina");
        type(trialPass, R.id.sign_up_last_name, "Trial");
        type(trialPass, R.id.sign_up_email, "tina@example.com");

        // Sorted by name: Downtown, Lakeside, Riverside.
        pickHomeClub(trialPass, trialPass.findViewById(R.id.btn_home_club), 2);
        // Index 2 of the sorted list is Riverside, and the button's text shows the chosen club.
        assertTrue(((TextView) trialPass.findViewById(R.id.btn_home_club)).getText().toString().contains("Riverside"));

        // Existing rows are counted first, so the new request is found at that index whatever
        // earlier tests stored.
        int requests = store().rows("trialPasses").size();
        send(trialPass);
        waitUntil(() -> store().rows("trialPasses").size() == requests + 1);
        ObjectNode request = store().rows("trialPasses").get(requests);
        assertEquals("Tina", Json.text(request, "firstName"));
        assertEquals("Trial", Json.text(request, "lastName"));
        assertEquals("tina@example.com", Json.text(request, "email"));
        assertEquals(RIVERSIDE, Json.text(request, "homeClub"));
        assertEquals(trialPass.getString(R.string.trial_pass_request_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(trialPass.isFinishing());
        // Checks that, after sending, the form started the start screen next.
        nextStarted(trialPass, StartActivity.class);
    }

    @Test
    public void incompleteRequestIsNotSent() {
        TrialPassActivity trialPass = openTrialPass();
        int requests = store().rows("trialPasses").size();
        type(trialPass, R.id.sign_up_first_name, "Tina");
        // "tina@example" has no dot after the @, and the test expects the email field to reject
        // it.
        type(trialPass, R.id.sign_up_email, "tina@example");
        send(trialPass);

        // Delayed and pending work run first, so the unchanged row count means nothing was sent,
        // not that a send is still on its way.
        runDelayed();
        finishAppWork();
        assertNotNull(((TextView) trialPass.findViewById(R.id.sign_up_last_name)).getError());
        assertNotNull(((TextView) trialPass.findViewById(R.id.sign_up_email)).getError());
        assertFalse(trialPass.isFinishing());
        assertEquals(requests, store().rows("trialPasses").size());
    }
}
