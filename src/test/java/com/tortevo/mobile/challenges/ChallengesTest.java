/*
 * Tests the challenge screens against the local backend store. openChallenge opens the list, waits
 * for a named row, clicks it and opens the activity that the click started. leaderboard switches
 * the info pager to its second page and returns that page's list. names and leaderIds read the
 * list adapters' model objects, and participants reads a challenge's participant uuids directly
 * from the store under its lock. Tests that change the store do so under the same lock. They cover
 * the list layout, a unit the app does not know, joining and leaving, the leaderboard and prize,
 * refused joins, and the daily cap on workout distance.
 */
package com.tortevo.mobile.challenges;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity;
import com.tortevo.mobile.challenges.ui.ChallengeListActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The challenges: the list, joining and leaving one, its leaderboard and prize.
 */
public class ChallengesTest extends FitnessTestCase {

    @Test
    public void theListShowsTheChallenges() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ChallengeListActivity list = open(Features.CHALLENGES.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // The challenges arrive from the backend, so the test waits until all three are present.
        waitUntil(() -> names(rows).size() == 3);
        assertTrue(names(rows).containsAll(java.util.Arrays.asList("Move 100 miles", "12 workouts", "Autumn 20 hours")));
        // The rows' geometry is compared only after nextFrames has run.
        nextFrames();
        // Each date has a line of its own to wrap in: side by side, the first one takes the row's
        // whole width and leaves the others none, and one row fills the screen.
        View start = rows.getChildAt(0).findViewById(R.id.tv_challenge_start_value);
        // The end date's top at or below the start date's bottom means the two dates are stacked,
        // not side by side.
        View end = rows.getChildAt(0).findViewById(R.id.tv_challenge_end_value);
        assertTrue(start.getHeight() > 0 && end.getTop() >= start.getBottom());
    }

    @Test
    public void aChallengeInAUnitTheAppDoesNotKnowIsListedAndOpened() throws Exception {
        // Challenge 2, "12 workouts", gets a unit the app has no text for.
        synchronized (store()) {
            store().find("challenges", "id", 2).put("unit", "steps");
        }
        // The unit is restored in finally, so a failed wait does not leave challenge 2 in steps
        // for the tests that use it later.
        try {
            signIn(ALICE, ALICE_PASSWORD);
            ChallengeInfoActivity info = openChallenge("12 workouts");
            TextView target = (TextView) info.findViewById(R.id.tv_challenge_target_title);
            // The target title gets some text, which shows the screen copes with the unknown unit.
            waitUntil(() -> target.length() > 0);
        } finally {
            synchronized (store()) {
                store().find("challenges", "id", 2).put("unit", "workouts");
            }
        }
    }

    @Test
    public void aChallengeIsJoinedAndLeft() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ChallengeInfoActivity info = openChallenge("Move 100 miles");
        Button join = (Button) info.findViewById(R.id.bt_join);
        // The button must show Join and be enabled before the click; otherwise the click could
        // land on a button that is still loading.
        waitUntil(() -> info.getString(R.string.challenge_join).contentEquals(join.getText()) && join.isEnabled());

        join.performClick();
        waitUntil(() -> info.getString(R.string.challenge_leave).contentEquals(join.getText()));
        // Challenge 1 is "Move 100 miles"; the join reached the backend.
        assertTrue(participants(1).contains(ALICE_UUID));
        View days = info.findViewById(R.id.scv_days_remainig);
        waitUntil(() -> days.isShown() && ((TextView) days.findViewById(R.id.tv_goal_stat_value)).length() > 0);
        assertTrue(statShown(info, R.id.scv_workouts) && statShown(info, R.id.scv_days_remainig));
        ListView leaders = leaderboard(info);
        waitUntil(() -> leaderIds(leaders).contains(ALICE_UUID));
        // Alice plus the one member already on the challenge makes two leaders.
        assertEquals(2, leaderIds(leaders).size());

        // Leaving asks first.
        join.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The leave goes ahead only after this confirmation.
        confirm();
        waitUntil(() -> info.getString(R.string.challenge_join).contentEquals(join.getText()));
        assertFalse(participants(1).contains(ALICE_UUID));
        waitUntil(() -> !leaderIds(leaders).contains(ALICE_UUID));
        // Back to the stats tab: a leaderboard out of sight starts no more reloads of its own.
        find(info.getWindow().getDecorView(), ViewPager.class).setCurrentItem(0);
    }

    @Test
    public void aChallengeWithAPrizeShowsItAndItsLeader() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ChallengeInfoActivity info = openChallenge("Move 100 miles");
        ListView leaders = leaderboard(info);
        waitUntil(() -> leaderIds(leaders).contains(BOB_UUID));
        // The leader's row carries the participant's full name.
        assertEquals("Bob Baker", ((Participant) leaders.getItemAtPosition(leaderIds(leaders).indexOf(BOB_UUID))).getName());

        ViewPager pager = find(info.getWindow().getDecorView(), ViewPager.class);
        // The prize page is the fourth of four pages, at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        waitUntil(() -> texts(info).contains("Tortevo T-shirt"));
    }

    @Test
    public void aFinishedChallengeCannotBeJoinedAndASecondJoinIsRefused() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        ChallengeInfoActivity finished = openChallenge("Autumn 20 hours");
        Button closed = (Button) finished.findViewById(R.id.bt_join);
        // A finished challenge shows the finished text instead of Join, and its button is
        // disabled.
        waitUntil(() -> finished.getString(R.string.challenge_has_finished).contentEquals(closed.getText()));
        assertFalse(closed.isEnabled());

        // Alice joined meanwhile elsewhere: the server refuses to add her twice.
        ChallengeInfoActivity info = openChallenge("12 workouts");
        Button join = (Button) info.findViewById(R.id.bt_join);
        waitUntil(() -> info.getString(R.string.challenge_join).contentEquals(join.getText()) && join.isEnabled());
        // Alice is added to challenge 2 in the store while the screen still offers Join, so the
        // click asks the server to add her a second time.
        synchronized (store()) {
            ((com.fasterxml.jackson.databind.node.ArrayNode) store().find("challenges", "id", 2).get("participants"))
                    .add(Json.obj().put("uuid", ALICE_UUID).put("joined", System.currentTimeMillis()));
        }
        join.performClick();
        String error = info.getString(R.string.error_generic_dialog,
                TortevoApplication.getComponent().configDAO().getSupportEmail());
        // The refusal surfaces as the generic error dialog, which includes the support email from
        // the config.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains(error));
        // The single entry is the one added directly above, so the refused join added none.
        assertEquals(1, participants(2).size());
    }

    @Test
    public void aDaysWorkoutsCountUpToTheDailyMaximum() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        // Two runs of 20 km on one day: of their 24.9 miles, the day's 20 count.
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
        recordWorkout("60", "20", "500", yesterday);
        recordWorkout("60", "20", "500", yesterday);

        ChallengeInfoActivity info = openChallenge("Move 100 miles");
        TextView percent = (TextView) info.findViewById(R.id.tv_goal_progress);
        waitUntil(() -> percent.getText().length() > 0);
        // Two 20 km runs are 40 km, about 24.9 miles; capped at 20 for the day, that is 20 of 100
        // miles, which shows as 20.
        assertEquals(info.getString(R.string.goal_progress_current, 20), percent.getText().toString());
        // Bob's unit is the kilometre: 20 miles are 32 km.
        assertTrue(visibleTexts(info.findViewById(R.id.scv_progress)).contains("32"));
    }

    // --- steps

    private ChallengeInfoActivity openChallenge(String name) throws Exception {
        ChallengeListActivity list = open(Features.CHALLENGES.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        waitUntil(() -> names(rows).contains(name));
        int position = names(rows).indexOf(name);
        // The row's position also serves as its id, and a null view is enough for the click to
        // start the info screen.
        rows.performItemClick(null, position, position);
        ChallengeInfoActivity info = open(started(list));
        TextView title = (TextView) info.findViewById(R.id.tv_challenge_name);
        // Waiting for this challenge's name guards against reading a screen that has not yet
        // loaded its data.
        waitUntil(() -> title != null && name.contentEquals(title.getText()));
        return info;
    }

    private static ListView leaderboard(ChallengeInfoActivity info) {
        ViewPager pager = find(info.getWindow().getDecorView(), ViewPager.class);
        // Page 1 of the info pager is the leaderboard.
        pager.setCurrentItem(1);
        // The page's list is created after the pager switches, so the test waits until it exists.
        waitUntil(() -> find(pager.getChildAt(1), ListView.class) != null);
        return find(pager.getChildAt(1), ListView.class);
    }

    private static List<String> leaderIds(ListView rows) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Items that are not Participant objects are skipped, so only member ids are returned.
            if (rows.getItemAtPosition(i) instanceof Participant) {
                ids.add(((Participant) rows.getItemAtPosition(i)).getId());
            }
        }
        return ids;
    }

    private static List<String> names(ListView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Only Challenge items are counted, so the sizes compared in the tests are challenge
            // counts.
            if (rows.getItemAtPosition(i) instanceof Challenge) {
                names.add(((Challenge) rows.getItemAtPosition(i)).getName());
            }
        }
        return names;
    }

    private static List<String> participants(long challengeId) {
        List<String> uuids = new ArrayList<>();
        // The backend changes this store while handling requests, so it is read under the store's
        // lock.
        synchronized (store()) {
            ObjectNode challenge = store().find("challenges", "id", challengeId);
            for (JsonNode p : challenge.path("participants")) {
                uuids.add(Json.text(p, "uuid"));
            }
        }
        return uuids;
    }
}
