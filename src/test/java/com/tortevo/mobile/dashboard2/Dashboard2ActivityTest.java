/*
 * Robolectric tests of Dashboard2Activity, each opening it through openDashboard2, which waits
 * until the first tab's RecyclerView has children. tile climbs from a view with a given text to
 * the RecyclerView's direct child, so a click lands on the whole tile. interstitialStartedBy
 * drains the activity's queue of started intents, looking for the interstitial. The tests cover
 * the tile count and side menu texts, and the rewards points on their tile. They also cover when
 * the interstitial is started, and a feature icon shown as text.
 */
package com.tortevo.mobile.dashboard2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed dashboard: the member's features as tiles of the first tab, the side menu with the
 * member's name, and the interstitial that introduces it once.
 */
public class Dashboard2ActivityTest extends DashboardTestCase {

    private static Dashboard2Activity openDashboard2() {
        Dashboard2Activity activity = Robolectric.buildActivity(Dashboard2Activity.class,
                Dashboard2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The wait needs both nextFrames() to report true and at least one tile laid out.
        waitUntil(() -> nextFrames() && tiles(activity) != null && tiles(activity).getChildCount() > 0);
        return activity;
    }

    /** The list of the first tab. */
    private static RecyclerView tiles(Dashboard2Activity activity) {
        // This takes the first RecyclerView under the content view, which is the list of the first
        // tab.
        return find(activity.findViewById(R.id.content), RecyclerView.class);
    }

    private static View tile(RecyclerView tiles, String title) {
        View view = withText(tiles, title);
        // The loop climbs until the parent is the list itself, so the returned view is the
        // complete tile.
        while (view.getParent() != tiles) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Intent interstitialStartedBy(Dashboard2Activity activity) {
        Intent started;
        // Each start that is not the interstitial is consumed and dropped. The method returns null
        // once the queue is empty.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (started.getComponent() != null
                    && Dashboard2InterstitialActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void dashboard2ShowsTilesAndSideMenu() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard2Activity activity = openDashboard2();

        RecyclerView tiles = tiles(activity);
        // The count comes from the adapter, so it includes the tiles scrolled out of view.
        assertEquals(13, tiles.getAdapter().getItemCount());
        assertTrue(visibleTexts(tiles).toString(), visibleTexts(tiles).contains("Find a Class"));
        // The side menu is a closed drawer: its texts as they show once it is drawn open.
        List<String> menu = drawerTexts(activity.findViewById(R.id.dashboard_side_menu));
        assertTrue(menu.toString(), menu.contains("Hello, Alice!") && menu.contains("Settings") && menu.contains("About"));

        // The rewards tile shows the member's points from the backend.
        String points = store().member("22222222-0000-4000-8000-000000000001").get("rewardPoints").asText();
        // The tile shows the points and the word "points" on separate lines.
        waitUntil(() -> nextFrames() && visibleTexts(tile(tiles, "Rewards")).contains(points + "\npoints"));

        tile(tiles, "Workouts").performClick();
        assertEquals(WorkoutsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInterstitialFollowsTheFirstDashboardOnce() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // The first opening starts no interstitial and the second does. After the interstitial
        // activity has been set up, a third opening starts none.
        assertNull(interstitialStartedBy(openDashboard2()));

        Intent interstitial = interstitialStartedBy(openDashboard2());
        assertEquals(Dashboard2InterstitialActivity.class.getName(), interstitial.getComponent().getClassName());
        Robolectric.buildActivity(Dashboard2InterstitialActivity.class, interstitial).setup();

        assertNull(interstitialStartedBy(openDashboard2()));
    }

    @Test
    public void sideMenuShowsTheAbbreviationOfAFeatureIcon() throws Exception {
        // A feature's icon that is neither a web address nor a path is shown as text in place of an
        // image.
        store().object("featurePreferences").putObject("feedback").put("iconUrl", "FB");
        signIn("alice@example.com", "Passw0rd!");
        Dashboard2Activity activity = openDashboard2();

        List<String> menu = drawerTexts(activity.findViewById(R.id.dashboard_side_menu));
        assertTrue(menu.toString(), menu.contains("FB"));
    }
}
