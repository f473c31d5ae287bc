/*
 * Tests the native my-account schedule screen. Each test changes the backend store, the myAccount
 * feature preferences or the class attendees, before signing Alice in, then opens the screen
 * through the intent the dashboard builds for the myAccount feature. The lists load after the
 * screen is shown, so textsOf polls the fragment manager until a fragment of the wanted type shows
 * the expected text. The tests cover the tabs and their content, the missing personal training
 * tab, and the add-a-class button.
 */
package com.tortevo.mobile.myaccount;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.myaccount.ui.MyScheduleActivity;
import com.tortevo.mobile.myaccount.ui.fragment.AccountBalanceFragment;
import com.tortevo.mobile.myaccount.ui.fragment.ClassesListFragment;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My account of a brand whose account pages are native: the member's schedule with the classes
 * booked and the sessions left.
 */
public class MyScheduleActivityTest extends ClubsTestCase {

    /** The texts of the first fragment of the given type, once they include the given one. */
    private static List<String> textsOf(FragmentActivity activity, Class<? extends Fragment> type, String expected) {
        // A one-element array, because the lambda cannot assign a local variable; it keeps the
        // texts from the last poll.
        @SuppressWarnings("unchecked") List<String>[] texts = new List[1];
        waitUntil(() -> {
            // Only the first fragment of the type that already has a view is read; if its texts
            // lack the expected one, the poll answers false and waitUntil tries again.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    texts[0] = visibleTexts(f.getView());
                    return texts[0].contains(expected);
                }
            }
            // No such fragment has a view yet: keep waiting.
            return false;
        });
        // The texts from the poll that found the expected one.
        return texts[0];
    }

    /**
     * The myAccount entry of the store's feature preferences, edited in place by the tests before
     * signIn.
     */
    private static ObjectNode accountPreferences() throws Exception {
        return (ObjectNode) store().object("featurePreferences").get("myAccount");
    }

    @Test
    public void theScheduleShowsTheBookedClassesAndTheBalance() throws Exception {
        // With hidePTSessions false the pager has three tabs: Classes, PT Sessions and Balance.
        accountPreferences().put("hidePTSessions", false);
        // Adding Alice's uuid to the attendees of class 101 books her for it, so the classes list
        // has an entry to wait for.
        store().get("classes", "id", "101").withArray("attendees").add(ALICE_UUID);
        signIn(ALICE, ALICE_PASSWORD);

        FragmentActivity schedule = open(featureIntent("myAccount"));
        assertEquals(MyScheduleActivity.class, schedule.getClass());
        assertTrue(texts(schedule).containsAll(java.util.Arrays.asList("Classes", "PT Sessions", "Balance")));
        textsOf(schedule, ClassesListFragment.class, "Morning Yoga");

        ViewPager pager = find(schedule.getWindow().getDecorView(), ViewPager.class);
        // Index 2 is Balance when there are three tabs; by default a ViewPager keeps only the
        // current page and its neighbours, so moving there lets the balance fragment get a view.
        pager.setCurrentItem(2);
        List<String> balance = textsOf(schedule, AccountBalanceFragment.class, "Boxing 5-pack");
        assertTrue(balance.toString(), balance.contains("1 session"));
    }

    @Test
    public void aBrandWithoutPersonalTrainingHasNoSessionsTab() throws Exception {
        // With hidePTSessions true the pager has two pages and Balance moves to index 1.
        accountPreferences().put("hidePTSessions", true);
        signIn(ALICE, ALICE_PASSWORD);

        FragmentActivity schedule = open(featureIntent("myAccount"));
        ViewPager pager = find(schedule.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Classes", pager.getAdapter().getPageTitle(0));
        assertEquals("Balance", pager.getAdapter().getPageTitle(1));
        assertFalse(texts(schedule).contains("PT Sessions"));
    }

    @Test
    public void addAClassOpensTheClassFinder() throws Exception {
        // putArray replaces every class's attendees with an empty array, so Alice has no bookings
        // and the list shows its Add a class row.
        store().rows("classes").forEach(c -> c.putArray("attendees"));
        signIn(ALICE, ALICE_PASSWORD);

        FragmentActivity schedule = open(featureIntent("myAccount"));
        textsOf(schedule, ClassesListFragment.class, "Add a class");
        // Clicks the add button of the first classes fragment with a view; break stops after that
        // one.
        for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassesListFragment && f.getView() != null) {
                f.getView().findViewById(R.id.groupx_add_class).performClick();
                break;
            }
        }
        // Intents are compared by their toUri form, since Intent does not compare by value; the
        // started intent must match the find-a-class feature intent in every part toUri writes.
        assertEquals(featureIntent("findAClass").toUri(0), Shadows.shadowOf(schedule).getNextStartedActivity().toUri(0));
    }
}
