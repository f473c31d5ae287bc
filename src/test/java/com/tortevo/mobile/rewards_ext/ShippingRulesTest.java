/*
 * Drives a physical reward claim through the shipping form and then the confirmation screen, with
 * a member signed in. First, continue is pressed with the name cleared. The test checks which
 * fields show an error and that no next screen starts. It then fills the failing fields, picks a
 * state and builds the confirmation screen from the intent that continue started. Submitting there
 * is refused: no reward order is stored, and the dialog's positive button leads to the rewards
 * screen on its first tab.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks around a physical claim: the form refuses to go on with required fields left empty,
 * and a claim the backend refuses (the points no longer suffice) offers another reward.
 */
public class ShippingRulesTest extends RewardsTestCase {

    /**
     * Reads the error from the TextInputLayout two parents above the entry. The cast assumes every
     * field sits in such a layout with one view in between; any other nesting throws
     * ClassCastException.
     */
    private static CharSequence errorOf(EditText entry) {
        return ((TextInputLayout) entry.getParent().getParent()).getError();
    }

    @Test
    public void emptyFieldsStopTheFormAndARefusedClaimOffersAnotherReward() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);

        ShippingActivity shipping = ShippingActivityTest.openShippingFromClaim();
        List<EditText> entries = ShippingActivityTest.entries(shipping);
        entries.get(0).setText("");
        shadowOf(shipping).clickMenuItem(R.id.menu_shipping_continue);
        // A null next intent shows that continue started nothing while required fields fail.
        assertNull(shadowOf(shipping).getNextStartedActivity());
        assertNotNull(errorOf(entries.get(0)));
        // Entries 1 and 5 show no error, so the form marks fields one by one rather than all at
        // once.
        assertNull(errorOf(entries.get(1)));
        // The phone of Alice's profile is too short for a shipping address.
        assertNotNull(errorOf(entries.get(3)));
        assertNotNull(errorOf(entries.get(4)));
        assertNull(errorOf(entries.get(5)));
        assertNotNull(errorOf(entries.get(6)));
        assertNotNull(errorOf(entries.get(7)));
        // The state has no entry in this list; leaving it unpicked shows up as the empty-state
        // error text somewhere in the content view.
        assertTrue(visibleTexts(shipping.findViewById(android.R.id.content)).contains(shipping.getString(R.string.error_empty_state)));

        entries.get(0).setText("Alice");
        entries.get(3).setText("2175551001");
        entries.get(4).setText("5 Elm Street");
        entries.get(6).setText("Springfield");
        entries.get(7).setText("62701");
        // The state is picked before continue, because it is part of what must be filled. The
        // intent continue starts is passed straight to the confirmation activity.
        ShippingActivityTest.pickState(shipping, "Illinois");
        shadowOf(shipping).clickMenuItem(R.id.menu_shipping_continue);
        Intent summaryIntent = shadowOf(shipping).getNextStartedActivity();

        // Alice has 120 points; the bottle takes 150.
        ShippingConfirmationActivity summary = Robolectric.buildActivity(ShippingConfirmationActivity.class, summaryIntent)
                .setup().get();
        summary.findViewById(R.id.submit).performClick();
        waitUntil(() -> dialogTexts().contains(summary.getString(R.string.rewards_physical_failed_claim)));
        // The predicate matches every row, so any stored reward order fails this check.
        assertTrue(store().where("rewardOrders", o -> true).isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(summary::isFinishing);
        Intent rewards = shadowOf(summary).getNextStartedActivity();
        assertEquals(RewardsImprovedActivity.class.getName(), rewards.getComponent().getClassName());
        // The default of -1 makes a missing EXTRA_SELECTED_TAB extra fail, rather than passing as
        // 0.
        assertEquals(0, rewards.getIntExtra("EXTRA_SELECTED_TAB", -1));
    }
}
