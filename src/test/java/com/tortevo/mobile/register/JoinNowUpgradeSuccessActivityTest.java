/*
 * Exercises the screen shown after a guest buys a membership. It sets up a guest session and an
 * upgrade through the application's synchronous task posting, and then builds the screen from the
 * upgrade's credentials. The tests type a password into the field found by its key, press the
 * unlock button found by its label inside the register form, and check the backend store and the
 * application's current credentials. A successful unlock must create the member's record with the
 * membership's barcode and type, remove the guest's record and start another screen. A missing
 * password must leave the member count and the guest session unchanged.
 */
package com.tortevo.mobile.register;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.guest_mode.task.GuestLoginTask;
import com.tortevo.mobile.guest_mode.task.UpgradeMembershipTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A guest who joined the club on the join-now page: the screen the join-now page opens with the
 * new membership's details asks for a password and makes the member's account.
 */
public class JoinNowUpgradeSuccessActivityTest extends RegisterTestCase {

    /** The screen as the join-now page opens it for a guest who bought the membership with agreement 00777. */
    private JoinNowUpgradeSuccessActivity openAfterJoining() throws Exception {
        // Both tasks run one after the other through postTaskSync. The assertion confirms the
        // guest session is the last used one before the upgrade is posted.
        TortevoApplication app = TortevoApplication.getInstance();
        app.postTaskSync(new GuestLoginTask(null));
        assertTrue(app.getLastUsedUserCredentials().isGuestUser());
        // postTaskSync returns the task's finished event. The cast fails if the upgrade ends with
        // another kind of event, and the event's credentials carry the new membership into the
        // screen's intent.
        UpgradeMembershipTask.FinishedEvent joined = (UpgradeMembershipTask.FinishedEvent)
                app.postTaskSync(new UpgradeMembershipTask("00777", "0101"));
        UserCredentials membership = joined.getCredentials();
        return Robolectric.buildActivity(JoinNowUpgradeSuccessActivity.class,
                JoinNowUpgradeSuccessActivity.createIntent(app, membership, "rewardsExtended")).setup().get();
    }

    private static TextView entry(JoinNowUpgradeSuccessActivity activity, int fieldKey) {
        return ((TextField) activity.getFieldByKey(fieldKey)).getEntryView();
    }

    private static void unlock(JoinNowUpgradeSuccessActivity activity) {
        findButton(activity.findViewById(R.id.register_form1), activity.getString(R.string.join_now_upgrade_unlock_btn)).performClick();
    }

    /**
     * Depth-first search of the view tree for the first Button, in child order, whose text equals
     * the given one. It returns null when there is none, so unlock would then throw on
     * performClick.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guestWhoJoinedGetsTheirAccount() throws Exception {
        JoinNowUpgradeSuccessActivity activity = openAfterJoining();
        // Read while the guest session is still the last used one, so this is the guest's uuid; it
        // is used later to show that the guest record is gone.
        String guestUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        TextView email = (TextView) activity.findViewById(R.id.sign_up_email);
        assertEquals("dana@example.com", email.getText().toString());
        // The email comes from the membership and is shown disabled, so the test enters only the
        // password.
        assertFalse(email.isEnabled());

        entry(activity, R.string.field_key_password).setText("Joined2026");
        unlock(activity);

        // Waits for all three conditions: the member row, an authenticated app and credentials
        // that no longer belong to the guest. The store write and the session switch need not
        // finish at the same moment.
        waitUntil(() -> store().memberByLogin("dana@example.com") != null && TortevoApplication.getInstance().isAuthenticated()
                && !TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser());
        ObjectNode dana = store().memberByLogin("dana@example.com");
        assertEquals("Joined2026", Json.text(dana, "password"));
        assertEquals("300400500", Json.text(dana, "barcode"));
        assertEquals("Basic", Json.text(dana, "membershipType"));
        // The guest account was merged into the new one.
        assertNull(store().member(guestUuid));
        // After the account is made, the screen must start another one.
        waitUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void passwordIsRequired() throws Exception {
        JoinNowUpgradeSuccessActivity activity = openAfterJoining();
        // Counted before pressing unlock with the password empty, so the later size check shows
        // that no row was added.
        int members = store().rows("members").size();
        unlock(activity);
        runDelayed();
        // Called after runDelayed so that anything the press set off has run before the checks;
        // only then do an unchanged count and a guest session prove nothing was sent.
        finishAppWork();
        assertNotNull(entry(activity, R.string.field_key_password).getError());
        assertEquals(members, store().rows("members").size());
        assertTrue(TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser());
    }
}
