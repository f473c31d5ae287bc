/*
 * Checks the friend form of the mail program, with the brand's referral type set to MAIL before
 * every test. The form is filled through its four text fields. Submit stays disabled while a
 * required field is blank. An enabled submit with an invalid email leads to a toast and stores no
 * row. A successful referral stores the friend's details with the signed-in member's uuid, shows
 * the success toast, clears the form and keeps the screen open. If the type is switched to another
 * program before the form opens, the form finishes and starts that program's screen.
 */
package com.tortevo.mobile.refer_friend;

import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The friend form of the mail referral program: the friend's details go to the backend. */
public class ReferFriendExtActivityTest extends GuestTestCase {

    /** The brand's mail program (one test changes it; the tests share one backend). */
    @Before
    public void mailProgram() throws Exception {
        Store store = store();
        synchronized (store) {
            store.object("referralConfig").put("type", "MAIL");
        }
    }

    /**
     * Clears the toasts shown during setup, so getTextOfLatestToast later returns only what the
     * submit showed, or null until then.
     */
    private static ReferFriendExtActivity open() {
        ReferFriendExtActivity activity = Robolectric.buildActivity(ReferFriendExtActivity.class,
                ReferFriendExtActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ShadowToast.reset();
        return activity;
    }

    /**
     * Sets all four fields on every call, so a second fill replaces each value from the first.
     */
    private static void fill(ReferFriendExtActivity activity, String first, String last, String email, String phone) {
        ((EditText) activity.findViewById(R.id.refer_first_name)).setText(first);
        ((EditText) activity.findViewById(R.id.refer_last_name)).setText(last);
        ((EditText) activity.findViewById(R.id.refer_friend_email)).setText(email);
        ((EditText) activity.findViewById(R.id.refer_friend_phone)).setText(phone);
    }

    @Test
    public void friendIsReferredWithTheirDetails() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ReferFriendExtActivity activity = open();

        fill(activity, "Frank", "Friend", "frank@example.com", "5550199");
        activity.findViewById(R.id.refer_friend_submit).performClick();
        // The success toast, not the screen finishing, marks the end of the referral.
        waitUntil(() -> activity.getString(R.string.refer_friend_succeeded).equals(ShadowToast.getTextOfLatestToast()));

        Store store = store();
        ObjectNode referral = store.find("referrals", "email", "frank@example.com");
        assertEquals("22222222-0000-4000-8000-000000000001", referral.get("referrerUuid").asText());
        assertEquals("Frank", referral.get("firstName").asText());
        assertEquals("5550199", referral.get("phone").asText());
        // After success the email field is emptied for the next friend, and the screen stays open.
        assertEquals("", ((EditText) activity.findViewById(R.id.refer_friend_email)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void incompleteOrInvalidFormIsNotSent() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ReferFriendExtActivity activity = open();

        // A last name of one space counts as blank, so submit stays disabled even though the field
        // is not empty.
        fill(activity, "Frank", " ", "frank@example.com", "");
        assertFalse(activity.findViewById(R.id.refer_friend_submit).isEnabled());

        // All required fields are filled and the phone is left empty, so the phone is optional;
        // submit is enabled even though the email is malformed.
        fill(activity, "Frank", "Friend", "frank-at-example", "");
        assertTrue(activity.findViewById(R.id.refer_friend_submit).isEnabled());
        activity.findViewById(R.id.refer_friend_submit).performClick();
        // The malformed email is caught only after submit and is reported by a toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(store().where("referrals", r -> "frank-at-example".equals(r.path("email").asText())).isEmpty());
    }

    @Test
    public void programChangedElsewhereLeavesForItsScreen() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Store store = store();
        synchronized (store) {
            // The other program type is set after sign-in and before the form opens, so the form's
            // own load sees it.
            store.object("referralConfig").put("type", "PERKVILLE");
        }

        ActivityController<ReferFriendExtActivity> controller = Robolectric.buildActivity(ReferFriendExtActivity.class,
                ReferFriendExtActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        // The form finishes and leaves for the email referral screen.
        waitUntil(controller.get()::isFinishing);
        assertEquals(ReferFriendActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
