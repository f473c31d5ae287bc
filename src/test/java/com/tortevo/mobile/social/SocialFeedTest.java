/*
 * Runs the club feed screen and the screens it leads to against the backend store, with Alice
 * signed in. Tests open the feed from the SOCIAL feature's launch intent and find its two
 * ListViews by walking the view tree: page 0 is the club feed and page 1 the member's own. They
 * wait on adapter items rather than on row views. Actions are checked in the store, and started
 * intents are opened in turn: feed to comments, comments to the edit screen or applauders,
 * applauders to a profile. The package-visible steps at the end are shared with
 * SocialCommentRulesTest. One test inserts activities into the store and removes them in a finally
 * block, so the other tests see the usual data.
 */
package com.tortevo.mobile.social;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.social.model.Comment;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.model.activities.ChallengeActivity;
import com.tortevo.mobile.social.model.activities.GoalActivity;
import com.tortevo.mobile.social.model.SocialUser;
import com.tortevo.mobile.social.ui.ApplauderActivity;
import com.tortevo.mobile.social.ui.BlockedUsersActivity;
import com.tortevo.mobile.social.ui.EditSocialCommentActivity;
import com.tortevo.mobile.social.ui.OtherUserProfileActivity;
import com.tortevo.mobile.social.ui.SocialFeedActivity;
import com.tortevo.mobile.social.ui.SocialFeedCommentsActivity;
import com.tortevo.mobile.workouts.FitnessTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The club feed: its two lists, applause, comments, the applauders, a member's profile and
 * blocking a member.
 */
public class SocialFeedTest extends FitnessTestCase {

    @Test
    public void theFeedsShowTheClubsAndTheMembersOwnActivities() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedActivity feed = open(Features.SOCIAL.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        // Page 0 is the first ListView found in the tree, which is the club feed.
        ListView club = list(feed, 0);
        waitUntil(() -> titles(club).contains("Running"));
        // Bob's workout is at another club: the club feed leaves it out.
        assertFalse(titles(club).contains("Weight Lifting"));

        // Moving the pager to page 1 brings up the second list; list then waits until the tree
        // holds two ListViews.
        find(feed.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        ListView mine = list(feed, 1);
        waitUntil(() -> titles(mine).contains("Running"));
        // Alice has one activity of her own, so her feed lists the run alone.
        assertEquals(1, titles(mine).size());
    }

    @Test
    public void anActivityIsApplaudedAndCommented() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedActivity feed = open(Features.SOCIAL.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView club = list(feed, 0);
        waitUntil(() -> titles(club).contains("Running"));
        // A row view built by the adapter for position 0; its buttons are clicked directly rather
        // than through the list on screen.
        View row = club.getAdapter().getView(0, null, club);

        row.findViewById(R.id.bt_social_activity_applaud).performClick();
        // Applause is checked in the store, in the applauders array of activity a-1.
        waitUntil(() -> applauders("a-1").contains(ALICE_UUID));

        row.findViewById(R.id.bt_social_activity_comments).performClick();
        SocialFeedCommentsActivity comments = open(started(feed));
        ListView list = (ListView) comments.findViewById(android.R.id.list);
        waitUntil(() -> comments(list).contains("Nice run!"));
        ((EditText) comments.findViewById(R.id.et_write_comment_field)).setText("Great pace");
        comments.findViewById(R.id.ib_post_comment).performClick();
        waitUntil(() -> comments(list).contains("Great pace"));
        ObjectNode posted = comment("a-1", "Great pace");
        assertEquals("Great pace", Json.text(posted, "content"));
        assertEquals(ALICE_UUID, Json.text(posted, "authorUuid"));
        // The header asks the server for the activity again, by its time, and shows its new count.
        String three = comments.getResources().getQuantityString(R.plurals.social_comments_count, 3, 3);
        waitUntil(() -> texts(comments).contains(three));
    }

    @Test
    public void anOwnCommentIsEdited() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedCommentsActivity comments = openComments();
        ListView list = (ListView) comments.findViewById(android.R.id.list);
        waitUntil(() -> comments(list).contains("Thanks!"));

        // Only the author may edit a comment: the long press offers it for Alice's own one.
        longPress(list, "Thanks!");
        // The edit item is visible for Alice's own comment; the block test finds it hidden for
        // Bob's comment.
        assertTrue(actionMode(comments).getMenu().findItem(R.id.menu_edit).isVisible());
        actionMode(comments).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        EditSocialCommentActivity edit = open(started(comments));
        EditText field = (EditText) edit.findViewById(R.id.et_edit_comment_field);
        assertEquals("Thanks!", field.getText().toString());
        field.setText("Thanks, Bob!");
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);
        waitUntil(edit::isFinishing);
        // The edited text keeps comment id 2, so the edit changed the existing entry instead of
        // adding one.
        assertEquals(2, comment("a-1", "Thanks, Bob!").path("id").asInt());
    }

    @Test
    public void theApplaudersLeadToAMembersProfile() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedCommentsActivity comments = openComments();
        View applauders = comments.findViewById(R.id.ll_social_activity_applauders);
        waitUntil(applauders::isShown);
        applauders.performClick();
        ApplauderActivity applause = open(started(comments));
        ListView list = (ListView) applause.findViewById(android.R.id.list);
        // While the list loads, position 0 may hold another kind of item, so the wait requires a
        // SocialUser there before the cast.
        waitUntil(() -> list.getCount() > 0 && list.getItemAtPosition(0) instanceof SocialUser);
        SocialUser bob = (SocialUser) list.getItemAtPosition(0);
        assertEquals("Bob Baker", bob.name);

        // A null view is enough here, because the click listener works from the position.
        list.performItemClick(null, 0, 0);
        OtherUserProfileActivity profile = open(started(applause));
        TextView name = (TextView) profile.findViewById(R.id.tv_user_name);
        waitUntil(() -> "Bob Baker".equals(name.getText().toString()));
        // The header (the name) and the member's feed are loaded apart: the feed may come later.
        finishAppWork();
        assertTrue(texts(profile).contains("Weight Lifting"));
        // Each stat card must be shown. The card's resource entry name is the assert message, so a
        // failure names the card.
        for (int card : new int[]{R.id.scv_workouts, R.id.scv_time, R.id.scv_calories, R.id.scv_goals, R.id.scv_distance, R.id.scv_challenges}) {
            assertTrue(profile.getResources().getResourceEntryName(card), statShown(profile, card));
        }
    }

    @Test
    public void aBlockedMembersCommentsAreHiddenUntilUnblocked() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        SocialFeedCommentsActivity comments = openComments();
        ListView list = (ListView) comments.findViewById(android.R.id.list);
        waitUntil(() -> comments(list).contains("Nice run!"));

        // Another member's comment cannot be edited; its author can be blocked.
        longPress(list, "Nice run!");
        assertFalse(actionMode(comments).getMenu().findItem(R.id.menu_edit).isVisible());
        actionMode(comments).getMenu().performIdentifierAction(R.id.menu_block_user, 0);
        confirm();
        waitUntil(() -> !comments(list).contains("Nice run!"));
        // The blocked field is compared as JSON text, so any shape that holds Bob's uuid passes.
        assertTrue(store().member(ALICE_UUID).path("blocked").toString().contains(BOB_UUID));

        BlockedUsersActivity blocked = open(BlockedUsersActivity.createIntent(RuntimeEnvironment.getApplication()));
        ListView users = (ListView) blocked.findViewById(android.R.id.list);
        waitUntil(() -> texts(blocked).contains("Bob Baker"));
        // Selecting the row starts an action mode. Its unblock item takes the click through its
        // action view, not as a menu item.
        users.performItemClick(null, 0, 0);
        actionMode(blocked).getMenu().findItem(R.id.unblockUser).getActionView().performClick();
        // The empty-list notice appears because Bob was the only blocked member.
        waitUntil(() -> texts(blocked).contains(blocked.getString(R.string.no_blocked_user_info)));
        assertFalse(store().member(ALICE_UUID).path("blocked").toString().contains(BOB_UUID));
    }

    @Test
    public void aJoinedChallengeAndAStartedGoalShowInTheMembersFeed() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // Adds two of Alice's activities, a joined challenge and a started goal, each with the
        // nested object its type is read from. The expected order, goal then challenge then run,
        // puts the larger goal timestamp ahead of the challenge's.
        synchronized (store()) {
            ObjectNode joined = Json.obj().put("id", "a-challenge").put("exerciserUuid", ALICE_UUID)
                    .put("timestamp", 1767430800000L).put("type", "CHALLENGE_JOINED").put("title", "12 workouts")
                    .put("description", "Joined the challenge");
            joined.set("challenge", Json.obj().put("id", 2));
            ObjectNode started = Json.obj().put("id", "a-goal").put("exerciserUuid", ALICE_UUID)
                    .put("timestamp", 1767603600000L).put("type", "GOAL_START").put("title", "Run 20 miles")
                    .put("description", "Started a goal");
            started.set("goal", Json.obj().put("unit", "Distance"));
            store().insert("activities", joined);
            store().insert("activities", started);
        }
        // The finally removes both inserted rows by id even when an assert fails, so the other
        // tests' own feeds stay at one activity.
        try {
            showsChallengeAndGoal();
        } finally {
            synchronized (store()) {
                store().remove("activities", a -> Json.text(a, "id").equals("a-challenge") || Json.text(a, "id").equals("a-goal"));
            }
        }
    }

    private static void showsChallengeAndGoal() throws Exception {
        SocialFeedActivity feed = open(Features.SOCIAL.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        find(feed.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        ListView mine = list(feed, 1);
        // Three titles means both inserted activities plus Alice's run.
        waitUntil(() -> titles(mine).size() == 3);
        assertEquals(java.util.Arrays.asList("Run 20 miles", "12 workouts", "Running"), titles(mine));

        SocialEvent goal = (SocialEvent) mine.getItemAtPosition(titles(mine).indexOf("Run 20 miles"));
        // The backend types map to the app's types: GOAL_START becomes GOAL_INITIATED and
        // CHALLENGE_JOINED becomes CHALLENGE_INITIATED. The unit and the challenge id come from
        // the nested objects set above.
        assertEquals(SocialEvent.ActivityType.GOAL_INITIATED, goal.getActivityType());
        assertEquals("Distance", ((GoalActivity) goal.getEventActivity()).getGoalUnit());
        SocialEvent challenge = (SocialEvent) mine.getItemAtPosition(titles(mine).indexOf("12 workouts"));
        assertEquals(SocialEvent.ActivityType.CHALLENGE_INITIATED, challenge.getActivityType());
        assertEquals(2, ((ChallengeActivity) challenge.getEventActivity()).getChallengeId());
        for (String title : titles(mine)) {
            // indexOf returns the first match, which is exact here because the three titles
            // differ.
            int position = titles(mine).indexOf(title);
            // Each title must also appear in the row view built for it, not only in the adapter
            // item.
            assertTrue(title, visibleTexts(mine.getAdapter().getView(position, null, mine)).contains(title));
        }
    }

    // --- steps

    /** The comments of the first activity of the club feed (Alice's run). */
    static SocialFeedCommentsActivity openComments() throws Exception {
        SocialFeedActivity feed = open(Features.SOCIAL.getLaunchActivityIntent(RuntimeEnvironment.getApplication()));
        ListView club = list(feed, 0);
        // Waits for more than one item and for a SocialEvent at position 0 before taking the first
        // row's comments button.
        waitUntil(() -> club.getCount() > 1 && club.getItemAtPosition(0) instanceof SocialEvent);
        club.getAdapter().getView(0, null, club).findViewById(R.id.bt_social_activity_comments).performClick();
        return open(started(feed));
    }

    /**
     * Collects the lists once, then again inside the wait, clearing the list before each pass so
     * no ListView is counted twice. Returns the page-th ListView in depth-first tree order.
     */
    private static ListView list(Activity feed, int page) {
        List<ListView> lists = new ArrayList<>();
        collect(feed.getWindow().getDecorView(), lists);
        waitUntil(() -> {
            lists.clear();
            collect(feed.getWindow().getDecorView(), lists);
            return lists.size() > page;
        });
        return lists.get(page);
    }

    /**
     * Depth-first walk that does not descend into a ListView, so a list nested inside another list
     * is never counted.
     */
    private static void collect(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /**
     * Only SocialEvent items count, so other kinds of adapter items do not appear among the
     * titles.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof SocialEvent) {
                titles.add(((SocialEvent) list.getItemAtPosition(i)).getTitle());
            }
        }
        return titles;
    }

    /**
     * Keeps only Comment items and returns their contents in list order.
     */
    static List<String> comments(ListView list) {
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof Comment) {
                contents.add(((Comment) list.getItemAtPosition(i)).getContent());
            }
        }
        return contents;
    }

    /**
     * Calls the long-click listener directly on the first comment whose content matches; the
     * assert requires the listener to consume the press. Throws AssertionError if no comment
     * matches.
     */
    static void longPress(ListView list, String content) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Comment && content.equals(((Comment) item).getContent())) {
                assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, i, i));
                return;
            }
        }
        throw new AssertionError("no comment " + content);
    }

    /**
     * Reads the applauders array as text under the store's monitor; path turns a missing array
     * into an empty list.
     */
    private static List<String> applauders(String activityId) {
        List<String> uuids = new ArrayList<>();
        synchronized (store()) {
            for (JsonNode uuid : store().find("activities", "id", activityId).path("applauders")) {
                uuids.add(uuid.asText());
            }
        }
        return uuids;
    }

    /** The comment of the backend's activity with the given text. */
    static ObjectNode comment(String activityId, String content) {
        synchronized (store()) {
            for (ObjectNode comment : Json.rows(store().find("activities", "id", activityId).path("comments"))) {
                if (content.equals(Json.text(comment, "content"))) {
                    return comment;
                }
            }
        }
        throw new AssertionError("no comment " + content);
    }
}
