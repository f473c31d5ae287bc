/*
 * Walks a physical reward from its claim to the backend order. The claim screen for the
 * catalogue's water bottle starts the shipping form, and the form's text entries must come
 * prefilled from the account. The test fills the remaining fields, picks the state from the
 * field's list dialog and continues to the summary. Submitting must show the success dialog and
 * leave one order for r-bottle at the backend with the entered address, while the member's points
 * drop from 200 to 50. Confirming then finishes the summary and starts the rewards and history
 * screens. The helpers find form fields by walking the view tree, not by id.
 */
package com.tortevo.mobile.rewards_ext;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardClaimActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsHistoryActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingConfirmationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Claiming a physical reward: the shipping form (prefilled from the member's account), the order
 * summary, and the order with the address at the backend.
 */
public class ShippingActivityTest extends RewardsTestCase {

    /** The form's text entries in layout order: first and last name, email, phone, address 1 and 2, city, ZIP. */
    static List<EditText> entries(Activity activity) {
        // Entries are gathered depth-first in child order, so list indices follow layout order and
        // the test relies on that mapping.
        List<EditText> entries = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), entries);
        return entries;
    }

    /**
     * Recursive walk: an EditText is collected and not descended into; other views that are not
     * groups are skipped.
     */
    private static void collect(View view, List<EditText> entries) {
        if (view instanceof EditText) {
            entries.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), entries);
            }
        }
    }

    /** Taps the state field and picks the state from the list it shows. */
    static void pickState(Activity activity, String state) {
        // The first clickable TextView in tree order, other than an EditText, is taken as the
        // state field.
        TextView field = findClickableText(activity.findViewById(android.R.id.content));
        field.performClick();
        // Tapping the field shows an AlertDialog with a list, which is the latest dialog at this
        // point.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter must hold the state names as strings.
            if (state.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                // Picking an item updates the field asynchronously, so the test waits until the
                // field shows the name.
                waitUntil(() -> state.equals(field.getText().toString()));
                return;
            }
        }
        // Reached only when no list item equals the requested state.
        throw new AssertionError("no state " + state);
    }

    private static TextView findClickableText(View view) {
        // EditText is a TextView subclass and is excluded, so that the typed entries are never
        // taken for the state field.
        if (view instanceof TextView && !(view instanceof EditText) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findClickableText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches in this branch, which lets the caller go on to the
        // next sibling.
        return null;
    }

    /**
     * Opens the claim screen for the water bottle and builds the shipping form from the intent
     * that its claim button records.
     */
    static ShippingActivity openShippingFromClaim() throws Exception {
        RewardClaimActivity claim = Robolectric.buildActivity(RewardClaimActivity.class,
                RewardClaimActivity.createIntent(app(), catalogueReward("Water bottle"))).setup().get();
        // For this physical reward the claim button starts the shipping form rather than claiming
        // directly.
        claim.findViewById(R.id.reward_claim_btn).performClick();
        Intent shipping = shadowOf(claim).getNextStartedActivity();
        return Robolectric.buildActivity(ShippingActivity.class, shipping).setup().get();
    }

    @Test
    public void shipsAPhysicalRewardToTheEnteredAddress() throws Exception {
        // Set before sign-in so that the app works with this balance; with the order below it must
        // fall to 50, a cost of 200 - 150.
        store().member(ALICE_UUID).put("rewardPoints", 200);
        signIn(ALICE, ALICE_PASSWORD);

        ShippingActivity shipping = openShippingFromClaim();
        List<EditText> entries = entries(shipping);
        assertEquals("Alice", entries.get(0).getText().toString());
        assertEquals("Archer", entries.get(1).getText().toString());
        assertEquals("alice@example.com", entries.get(2).getText().toString());
        // The prefilled phone is then replaced with the full number that the order must carry.
        assertEquals("5551001", entries.get(3).getText().toString());
        entries.get(3).setText("2175551001");
        entries.get(4).setText("5 Elm Street");
        // Index 5, the second address line, is left empty; indices 4, 6 and 7 are the first
        // address line, city and ZIP.
        entries.get(6).setText("Springfield");
        entries.get(7).setText("62701");
        pickState(shipping, "Illinois");

        shadowOf(shipping).clickMenuItem(R.id.menu_shipping_continue);
        Intent summaryIntent = shadowOf(shipping).getNextStartedActivity();
        assertEquals(ShippingConfirmationActivity.class.getName(), summaryIntent.getComponent().getClassName());

        ShippingConfirmationActivity summary = Robolectric.buildActivity(ShippingConfirmationActivity.class, summaryIntent)
                .setup().get();
        List<String> shown = visibleTexts(summary.findViewById(android.R.id.content));
        // The joined string serves as the failure message, so a failing check shows everything the
        // summary displayed.
        assertTrue(shown.toString(), shown.toString().contains("5 Elm Street"));
        summary.findViewById(R.id.submit).performClick();
        waitUntil(() -> dialogTexts().contains(summary.getString(R.string.rewards_physical_success_claim)));

        // Filtering by rewardId and expecting exactly one order shows that the submit created a
        // single order for this reward.
        List<ObjectNode> orders = store().where("rewardOrders", o -> "r-bottle".equals(o.path("rewardId").asText()));
        assertEquals(1, orders.size());
        JsonNode address = orders.get(0).path("shipping");
        assertEquals("Alice", address.path("firstName").asText());
        assertEquals("5 Elm Street", address.path("address1").asText());
        // The state picked by name in the dialog is stored at the backend as its two-letter code.
        assertEquals("IL", address.path("state").asText());
        assertEquals("62701", address.path("zip").asText());
        assertEquals("2175551001", address.path("phone").asText());
        // 200 - 150 = 50: the bottle's cost is taken off the balance set at the start.
        assertEquals(50, store().member(ALICE_UUID).path("rewardPoints").asInt());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(summary::isFinishing);
        // The history opens over the rewards screen.
        Set<String> next = new HashSet<>();
        // Two activities are started on confirm; their order is not asserted, so both are read off
        // the queue and compared as a set.
        next.add(shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        next.add(shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList(RewardsImprovedActivity.class.getName(), RewardsHistoryActivity.class.getName())), next);
    }
}
