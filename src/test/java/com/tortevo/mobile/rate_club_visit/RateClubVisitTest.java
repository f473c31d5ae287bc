/*
 * Drives the rating screens through their views and checks the stored backend rows and the intents
 * each screen starts. Each step opens the intent the previous screen started, so the flow is
 * followed screen by screen: the intro stars, then the feedback or reasons screen, then the thanks
 * screen. Stars are picked by touch events sent to their container, so the code that maps a touch
 * point to a star is exercised. Rating rows are read back from the test store's visitRatings
 * table.
 */
package com.tortevo.mobile.rate_club_visit;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rating a club visit from the prompt the dashboard opens: the stars, the follow-up screens of a
 * positive (feedback) and a negative (reasons) rating, the backend's record and the thanks screen.
 */
public class RateClubVisitTest extends ClubsTestCase {

    /** Touches the stars as a finger would: down on the given star, then up. */
    private static void touchStar(Activity activity, int starId) {
        // The touch goes to the container, which picks the star from the coordinates; the star
        // view is used only for its position.
        View container = activity.findViewById(R.id.rate_club_visit_stars_container);
        View star = activity.findViewById(starId);
        // Before layout has run, the star has zero width and zero offsets, and its centre would be
        // the container's corner.
        waitUntil(() -> star.getWidth() > 0);
        // getLeft and getTop are relative to the star's parent view.
        float x = star.getLeft() + star.getWidth() / 2f;
        float y = star.getTop() + star.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time and one point, with the up 50 ms later, so together they
        // form a short tap.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<ObjectNode> ratings() throws Exception {
        return store().rows("visitRatings");
    }

    @Test
    public void positiveRatingIsSentAndTheThanksScreenOffersYelp() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity intro = open(featureIntent("rateClubVisit"));
        assertTrue(texts(intro).contains("How was your visit?"));

        // Five stars is a positive rating, so the intro starts the feedback screen.
        touchStar(intro, R.id.rate_club_visit_star5);
        Activity feedback = open(nextStarted(intro));
        assertTrue(texts(feedback).contains("What did you like?"));
        find(feedback.getWindow().getDecorView(), EditText.class).setText("Great new bikes");
        feedback.findViewById(R.id.rate_club_visit_submit).performClick();

        Intent thanksIntent = nextStarted(feedback);
        ObjectNode rating = ratings().get(0);
        assertEquals(5, rating.path("rating").asInt());
        assertEquals("Great new bikes", rating.path("text").asText());
        // A positive rating carries an empty reasons array.
        assertEquals(0, rating.path("reasons").size());

        Activity thanks = open(thanksIntent);
        assertTrue(texts(thanks).contains("Thanks!"));
        Button yelp = find(thanks.getWindow().getDecorView(), Button.class);
        assertTrue(yelp.isShown());
        // Pressing the button copies the typed feedback to the clipboard and opens the brand's
        // review page with an ACTION_VIEW intent, as the asserts below check.
        yelp.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Great new bikes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent yelpPage = nextStarted(thanks);
        assertEquals(Intent.ACTION_VIEW, yelpPage.getAction());
        assertEquals("https://www.yelp.example/tortevo-downtown", yelpPage.getDataString());
    }

    @Test
    public void negativeRatingSendsTheChosenReasons() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity intro = open(featureIntent("rateClubVisit"));
        // Two stars is negative, so the reasons screen opens instead of the feedback screen.
        touchStar(intro, R.id.rate_club_visit_star2);

        Activity reasons = open(nextStarted(intro));
        assertTrue(texts(reasons).contains("What went wrong?"));
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        // Waits until all four reason rows are laid out; the test expects exactly four.
        waitUntil(() -> list.getChildCount() == 4);
        View staff = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            Button button = list.getChildAt(i).findViewById(R.id.rate_club_visit_issue);
            // contentEquals compares against the button's CharSequence text, which need not be a
            // String.
            if ("Staff".contentEquals(button.getText())) {
                staff = button;
            }
        }
        staff.performClick();
        find(reasons.getWindow().getDecorView(), EditText.class).setText("Nobody at the desk");
        reasons.findViewById(R.id.rate_club_visit_submit).performClick();

        Activity thanks = open(nextStarted(reasons));
        // Reads the last stored rating row, the one this test's submit added.
        ObjectNode rating = ratings().get(ratings().size() - 1);
        assertEquals(2, rating.path("rating").asInt());
        assertEquals("Nobody at the desk", rating.path("text").asText());
        assertEquals("Staff", rating.path("reasons").get(0).asText());
        assertEquals(1, rating.path("reasons").size());
        assertTrue(texts(thanks).contains("Thanks for telling us"));
        // The negative thanks screen keeps its button but hides it, so no review page is offered.
        assertTrue(!find(thanks.getWindow().getDecorView(), Button.class).isShown());
    }

    @Test
    public void fourStarsAndMoreArePositive() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity intro = open(featureIntent("rateClubVisit"));
        // Three stars still counts as negative and opens the reasons screen.
        touchStar(intro, R.id.rate_club_visit_star3);
        Intent three = nextStarted(intro);
        assertEquals(RateClubVisitReasonsActivity.class.getName(), three.getComponent().getClassName());

        Activity reasons = open(three);
        // The reasons screen has its own stars: four stars moves to the feedback screen and
        // finishes the reasons screen, so only one follow-up screen stays open.
        touchStar(reasons, R.id.rate_club_visit_star4);
        Intent four = nextStarted(reasons);
        assertEquals(RateClubVisitFeedbackActivity.class.getName(), four.getComponent().getClassName());
        assertTrue(reasons.isFinishing());

        Activity feedback = open(four);
        // Five stars on the feedback screen stays positive, so nothing new is started.
        touchStar(feedback, R.id.rate_club_visit_star5);
        assertTrue(shadowOf(feedback).getNextStartedActivity() == null);
        // One star turns the rating negative and opens the reasons screen again.
        touchStar(feedback, R.id.rate_club_visit_star1);
        assertEquals(RateClubVisitReasonsActivity.class.getName(), nextStarted(feedback).getComponent().getClassName());
    }
}
