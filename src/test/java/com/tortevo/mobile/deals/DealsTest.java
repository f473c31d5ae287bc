/*
 * Drives the deals feature against the backend. It opens the deals screen, waits for the all-deals
 * tab's rows and opens a deal's details. One test saves the deal and redeems it from the saved
 * tab, checking the per-member claim and redeem counters in the store. The other redeems an
 * unsaved deal and expects an error dialog and no redeem record. The helpers find a tab's list by
 * fragment type, a row by visible text, a deal's stats node for a member, and a confirmation's
 * positive button by its label.
 */
package com.tortevo.mobile.deals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment;
import com.tortevo.mobile.deals.ui.fragment.DealsListFragment;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Deals: the member's deals from the backend, a deal's details, saving it and redeeming it from
 * the saved deals tab.
 */
public class DealsTest extends ClubsTestCase {

    /** The list of the deals screen's tab whose fragment has the given type, once it has rows. */
    private static RecyclerView listOf(FragmentActivity activity, Class<? extends Fragment> tab, int rows) {
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Each poll scans the fragments again, because the tab's fragment and its view may
            // appear only on later passes.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The wait is on an exact child count, so with rows=2 it ends only when exactly two
            // rows are laid out.
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() == rows;
        });
        return list[0];
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches a row only when one of its visible texts equals the text exactly. The
            // AssertionError lists every text in the list to show what was on screen.
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + visibleTexts(list));
    }

    private static JsonNode stats(int dealId, String memberUuid) throws Exception {
        // Goes to the deal with this id, then stats, then the member's uuid. path() yields a
        // missing node instead of null, so absent stats read as 0 through asInt and are testable
        // with isMissingNode.
        return store().get("deals", "id", dealId).path("stats").path(memberUuid);
    }

    private static void confirm(String button) {
        // Takes the latest dialog Robolectric recorded, so it must run right after the action that
        // opens the confirmation. The label check catches a different dialog on top.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aSavedDealIsRedeemedFromTheSavedDeals() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        FragmentActivity deals = open(featureIntent("deals"));
        // The all-deals tab must show two rows for this member before a row is tapped.
        RecyclerView all = listOf(deals, DealsListFragment.class, 2);
        rowWithText(all, "20% off protein bars").performClick();

        // The tap records the details intent on the deals activity, and the details screen is
        // opened from that intent.
        Activity details = open(nextStarted(deals));
        TextView title = details.findViewById(R.id.deal_details_title);
        // The title arrives with the loaded details, so the wait comes before the text checks.
        waitUntil(() -> "20% off protein bars".contentEquals(title.getText()));
        assertTrue(texts(details).contains("Save on protein bars at the club shop."));
        TextView save = details.findViewById(R.id.deal_details_save_button);
        save.performClick();
        waitUntil(() -> "Saved".contentEquals(save.getText()));
        assertFalse(save.isEnabled());
        // After saving, the backend holds one claim for this member on deal 1.
        assertEquals(1, stats(1, ALICE_UUID).path("claims").asInt());

        FragmentActivity again = open(featureIntent("deals"));
        // Page 1 of a fresh deals screen's pager is the saved deals tab, which now lists the
        // claim.
        find(again.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        RecyclerView saved = listOf(again, ClaimedDealsListFragment.class, 1);
        rowWithText(saved, "20% off protein bars").findViewById(R.id.claimed_deal_redeem).performClick();
        confirm("Use now");
        waitUntil(() -> "The deal has been redeemed.".equals(ShadowToast.getTextOfLatestToast()));
        // The toast marks the redeem as done, and the member's redeems counter in the store is
        // then 1.
        assertEquals(1, stats(1, ALICE_UUID).path("redeems").asInt());
    }

    @Test
    public void aDealNotSavedIsNotRedeemed() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        FragmentActivity deals = open(featureIntent("deals"));
        // Bob's club takes part in the deal for all clubs only.
        rowWithText(listOf(deals, DealsListFragment.class, 1), "20% off protein bars").performClick();
        Intent detailsIntent = nextStarted(deals);
        Activity details = open(detailsIntent);
        TextView title = details.findViewById(R.id.deal_details_title);
        // Any non-empty title shows that the details have loaded.
        waitUntil(() -> title.getText().length() > 0);

        details.findViewById(R.id.deal_details_redeem_button).performClick();
        confirm("Use now");
        // The redeem's progress dialog shows first; the backend's refusal follows it.
        finishAppWork();
        List<String> error = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only the opening sentence of the error is matched, so any further text in the message
        // does not matter.
        assertTrue(error.toString(), error.stream().anyMatch(t -> t.startsWith("Something went wrong.")));
        // No redeems field is written for this member at all, not even a zero.
        assertTrue(stats(1, BOB_UUID).path("redeems").isMissingNode());
        assertFalse(details.isFinishing());
    }
}
