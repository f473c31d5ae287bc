/*
 * Each test opens screens through Robolectric and finds views by walking the window's shown view
 * tree with collect, instead of relying on fixed ids. The comment test loads the club feed and
 * opens the comments of its first activity. It then toggles the shadowed network around the post
 * button and checks the backend store for the comment. The welcome test counts taps on the
 * background against the toast shown.
 */
package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.ui.SocialFeedActivity;
import com.tortevo.mobile.social.ui.SocialFeedCommentsActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The click listeners of core/ui as screens use them: a connection-aware button (the post button
 * of an activity's comments) acts only online and otherwise offers a retry in the no-connection
 * notice; a multiple-tap target (the welcome screen's background) acts on the fifth quick tap.
 */
public class ClickListenersTest extends AppTestCase {

    /**
     * Id of the activity in the backend store's "activities" list whose comments are read back.
     */
    private static final String CLUB_RUN = "a-1";

    /**
     * Changes the shadowed active network's status. Every later connectivity check sees it until
     * it is set back.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity.getActiveNetworkInfo())
                .setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The comments of the first activity of the club feed. */
    private static SocialFeedCommentsActivity openComments() {
        Intent feedIntent = Features.SOCIAL.getLaunchActivityIntent(RuntimeEnvironment.getApplication());
        SocialFeedActivity feed = open(SocialFeedActivity.class, feedIntent);
        List<ListView> lists = new ArrayList<>();
        // Each poll clears and recollects the shown ListViews. The feed is ready once the first
        // has more than one item and item 0 is a SocialEvent.
        waitUntil(() -> {
            lists.clear();
            collect(feed.getWindow().getDecorView(), ListView.class, lists);
            return !lists.isEmpty() && lists.get(0).getCount() > 1 && lists.get(0).getItemAtPosition(0) instanceof SocialEvent;
        });
        ListView club = lists.get(0);
        // Builds row 0's view from the adapter and clicks its comments button. Robolectric only
        // records the started intent, so the test checks it and opens that activity itself.
        club.getAdapter().getView(0, null, club).findViewById(R.id.bt_social_activity_comments).performClick();
        Intent comments = shadowOf(feed).getNextStartedActivity();
        assertEquals(SocialFeedCommentsActivity.class.getName(), comments.getComponent().getClassName());
        return open(SocialFeedCommentsActivity.class, comments);
    }

    /**
     * Depth-first over the tree, the root included. Only views that are shown are added, so hidden
     * layouts are skipped.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static JsonNode commentOfTheRun(String content) {
        // Reads under the store's monitor, so the lookup does not interleave with other code that
        // synchronizes on the same store.
        synchronized (backend.store()) {
            for (JsonNode comment : backend.store().find("activities", "id", CLUB_RUN).path("comments")) {
                if (content.equals(comment.path("content").asText())) {
                    return comment;
                }
            }
        }
        return null;
    }

    @Test
    public void offlineThePostButtonOffersARetryThatPostsOnceOnline() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        SocialFeedCommentsActivity comments = openComments();
        EditText field = (EditText) comments.findViewById(R.id.et_write_comment_field);

        // Goes offline only after the feed and the comments have loaded online.
        setOnline(false);
        field.setText("Great pace");
        comments.findViewById(R.id.ib_post_comment).performClick();
        String noConnection = comments.getString(R.string.alert_no_connection);
        waitUntil(() -> visibleTexts(comments.getWindow().getDecorView()).contains(noConnection));
        // The typed text stays in the field and nothing reaches the backend while offline.
        assertEquals("Great pace", field.getText().toString());
        assertNull(commentOfTheRun("Great pace"));

        setOnline(true);
        List<Button> buttons = new ArrayList<>();
        collect(comments.getWindow().getDecorView(), Button.class, buttons);
        // Finds the notice's retry button by its snackbar_retry label among the shown buttons. The
        // test fails with an AssertionError if it is missing.
        Button retry = buttons.stream()
                .filter(b -> comments.getString(R.string.snackbar_retry).contentEquals(b.getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no retry in the notice"));
        retry.performClick();
        // Polls because the retried post reaches the backend asynchronously.
        waitUntil(() -> commentOfTheRun("Great pace") != null);
        assertNotNull(commentOfTheRun("Great pace"));
    }

    @Test
    public void theFifthQuickTapOnTheWelcomeScreenShowsTheSourceVersion() {
        StartActivity start = open(StartActivity.class, StartActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        View background = start.findViewById(R.id.root_view);
        // The expected toast is the welcome_source_version_msg resource formatted with the given
        // argument.
        String version = start.getString(R.string.welcome_source_version_msg, "Oct 13, 2016");

        // The taps are made back to back, so all of them fall within any quick-tap window. Four
        // show nothing, and the fifth shows the toast.
        for (int i = 0; i < 4; i++) {
            background.performClick();
        }
        assertFalse(ShadowToast.showedToast(version));
        background.performClick();
        assertTrue(ShadowToast.showedToast(version));
    }
}
