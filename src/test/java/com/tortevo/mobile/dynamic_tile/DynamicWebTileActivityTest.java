/*
 * Opens the dashboard and waits for its tiles. It scrolls to the Club Radio web tile, taps it and
 * opens the web tile screen from the intent that was started. One test checks the address the web
 * view loads. The other removes the tile's address settings from the store and expects nothing
 * loaded and the support email shown instead, then restores the settings.
 */
package com.tortevo.mobile.dynamic_tile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web tile the backend's layout adds to the dashboard, with the address its settings give. */
public class DynamicWebTileActivityTest extends DashboardTestCase {

    /** Taps the "Club Radio" tile on the dashboard and opens the screen it starts. */
    private static DynamicWebTileActivity openRadioTile() {
        Dashboard1Activity dashboard = Robolectric.buildActivity(Dashboard1Activity.class,
                DashboardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        // Thirteen items is the member's full layout, and the web tile is the last one, at index
        // 12.
        waitUntil(() -> nextFrames() && tiles.getAdapter().getItemCount() == 13);
        // The last tile has to be brought on screen, because withText only searches the children
        // that are laid out.
        tiles.scrollToPosition(12);
        waitUntil(() -> nextFrames() && withText(tiles, "Club Radio") != null);
        // The brand's details (its support address) come with the dashboard's loads.
        finishAppWork();
        View tile = withText(tiles, "Club Radio");
        while (tile.getParent() != tiles) {
            // withText returns the text view itself. Climbing parents until the RecyclerView's
            // direct child gives the tile, whose click starts the screen.
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // The tap only records the intent on the dashboard's shadow. The test checks it targets
        // the web tile screen and then builds that screen from it.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DynamicWebTileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DynamicWebTileActivity.class, intent).setup().get();
    }

    @Test
    public void theTileOpensItsPageInTheMembersLanguage() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        DynamicWebTileActivity activity = openRadioTile();

        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("https://tortevo.example/en-US/radio", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aTileWithoutAnAddressPointsToSupport() throws Exception {
        Store store = store();
        ObjectNode radio = (ObjectNode) store.object("featurePreferences").get("dynWebView1");
        // The tile's settings node is edited in place, so a deep copy is kept and put back in
        // finally.
        ObjectNode saved = radio.deepCopy();
        synchronized (store) {
            radio.remove("url");
            // Both address fields are removed, so the tile has no address of either kind.
            radio.remove("locale_url");
        }
        try {
            signIn("alice@example.com", "Passw0rd!");
            DynamicWebTileActivity activity = openRadioTile();

            WebView web = find(activity.getWindow().getDecorView(), WebView.class);
            assertEquals(null, shadowOf(web).getLastLoadedUrl());
            String texts = visibleTexts(activity.getWindow().getDecorView()).toString();
            assertTrue(texts, texts.contains("support@tortevo.example"));
        } finally {
            synchronized (store) {
                store.object("featurePreferences").set("dynWebView1", saved);
            }
        }
    }
}
