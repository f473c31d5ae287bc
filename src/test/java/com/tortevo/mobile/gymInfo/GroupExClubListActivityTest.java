/*
 * Signs Alice in and opens the "locateAGym" feature, checking that it lands on the club list
 * activity. It waits for the topic list inside a LocationWithTopicsFragment to show a "Rules" row.
 * Clicking that row starts the topic's page, which is then opened and checked for its text.
 */
package com.tortevo.mobile.gymInfo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Gym info of the member's home club: the information pages of its topics, one opened from the
 * list (the map above them needs Google Play services, which the test host has not).
 */
public class GroupExClubListActivityTest extends ClubsTestCase {

    @Test
    public void theClubsTopicsOpenTheirPages() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        FragmentActivity info = open(featureIntent("locateAGym"));
        assertEquals(GroupExClubListActivity.class, info.getClass());
        // A one-element array lets the lambda given to waitUntil store the list it finds, since a
        // local captured by a lambda must be effectively final.
        ListView[] list = new ListView[1];
        waitUntil(() -> {
            // The fragments are scanned again on each poll, because the fragment and its view may
            // appear later.
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof LocationWithTopicsFragment && f.getView() != null) {
                    list[0] = find(f.getView(), ListView.class);
                }
            }
            return list[0] != null && visibleTexts(list[0]).contains("Rules");
        });
        List<String> texts = visibleTexts(list[0]);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Amenities", "Locker rooms", "Kids club", "Club rules", "Rules")));

        for (int i = 0; i < list[0].getChildCount(); i++) {
            View row = list[0].getChildAt(i);
            // Rows are matched by exact text, so a "Club rules" row does not match "Rules". The
            // click passes that row's adapter position and id, as a real tap would.
            if (visibleTexts(row).contains("Rules")) {
                int position = list[0].getPositionForView(row);
                list[0].performItemClick(row, position, list[0].getItemIdAtPosition(position));
            }
        }
        // The page is opened from the intent that the row click started.
        Activity page = open(nextStarted(info));
        waitUntil(() -> texts(page).contains("Wipe down equipment after use. Bring a towel."));
        assertTrue(texts(page).contains("Club rules"));
    }
}
