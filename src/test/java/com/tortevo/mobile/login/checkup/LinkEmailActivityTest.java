/*
 * Tests the screen that links an email and password to an xID account. The first test reaches it
 * as a member would: the refused sign-in on the login screen starts it, the form is filled, and
 * the backend store is checked for the new values before the result goes back to the login screen,
 * which then signs in. The second test builds the screen's intent directly and checks only the
 * form's own validation, so nothing reaches the backend. Both tests fill the form through the
 * shared fill helper.
 */
package com.tortevo.mobile.login.checkup;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Linking an email to an xID account: the backend refuses the xID sign-in of Frank (5550006)
 * until an email and password are linked, and the login screen opens this screen for it.
 */
public class LinkEmailActivityTest extends AuthTestCase {

    /**
     * Sets all three fields before the click, because the continue button is what starts
     * validation and sending; the tests check the outcome only after this returns.
     */
    private static void fill(LinkEmailActivity activity, String email, String password, String confirm) {
        ((TextView) activity.findViewById(R.id.link_email_textview_email)).setText(email);
        ((TextView) activity.findViewById(R.id.link_email_textview_password)).setText(password);
        ((TextView) activity.findViewById(R.id.link_email_textview_confirm_password)).setText(confirm);
        activity.findViewById(R.id.link_email_button_continue).performClick();
    }

    @Test
    public void linksAnEmailAndSignsIn() throws Exception {
        // The backend refuses xID 5550006 with code 4321 until an email is linked, so the login
        // screen starts the link screen instead of signing in.
        LoginActivity login = openLoginFromStart();
        signInOnScreen(login, "5550006", "4321");
        Intent link = nextStarted(login);
        assertEquals(LinkEmailActivity.class.getName(), link.getComponent().getClassName());

        // Launched with the very intent the login screen started, so the screen gets whatever that
        // screen put in it.
        LinkEmailActivity activity = launch(LinkEmailActivity.class, link);
        // Frank's account has no email yet: the field opens empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.link_email_textview_email)).getText().toString());
        fill(activity, "frank@example.com", "Frank#Pass1", "Frank#Pass1");
        // Saving goes through the backend, so the test waits for the screen to finish instead of
        // checking right after the click.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The record with uuid ending 06 is Frank's; both typed values must have reached it
        // unchanged.
        ObjectNode frank = backendStore().member("22222222-0000-4000-8000-000000000006");
        assertEquals("frank@example.com", Json.text(frank, "email"));
        assertEquals("Frank#Pass1", Json.text(frank, "password"));

        // Hands the link screen's result back to the login screen for the request it started; the
        // login screen then finishes the sign-in and opens the in-app tour.
        returnResult(activity, login, link);
        assertEquals(InAppTourActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void invalidEmailAndPasswordMismatchAreRefused() {
        // Built directly with createIntent and Frank's xID and code, skipping the login screen,
        // since only local validation is checked.
        Intent link = LinkEmailActivity.createIntent(TortevoApplication.getInstance(), null, "5550006", "4321");
        LinkEmailActivity activity = launch(LinkEmailActivity.class, link);
        // An email with no @ and a confirmation that differs from the password; the password
        // itself passes, so only its layout stays free of an error.
        fill(activity, "frank.example.com", "Frank#Pass1", "Frank#Pass2");
        assertFalse(activity.isFinishing());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.link_email_textinput_email)).getError());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.link_email_textinput_confirm_password)).getError());
        assertNull(((TextInputLayout) activity.findViewById(R.id.link_email_textinput_password)).getError());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
