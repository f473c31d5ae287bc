/*
 * Checks the external-page program. With the referral type set to EXTERNAL_URL and an invite page
 * address stored, the tile starts the web view screen, and that screen loads the stored address.
 * The web view is found by a depth-first search of the window's view tree, so the test does not
 * depend on its id or its place in the layout.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.core.util.Features;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A referral program run on the brand's own page: the tile opens that page in the app. */
public class ReferFriendWebViewActivityTest extends GuestTestCase {

    /**
     * Depth-first search that checks the view itself before its children; returns the first
     * WebView found, or null when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                // Stops at the first child subtree that holds a WebView, so later siblings are not
                // searched.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void externalProgramOpensItsPage() throws Exception {
        Store store = store();
        synchronized (store) {
            // The type and the page address are set together in one change, under the store's
            // lock.
            store.object("referralConfig").put("type", "EXTERNAL_URL").put("externalUrl", "https://refer.tortevo.example/invite");
        }
        signIn("alice@example.com", "Passw0rd!");
        ReferFriendSwitchActivity tile = Robolectric.buildActivity(ReferFriendSwitchActivity.class,
                Features.REFER_A_FRIEND.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitUntil(tile::isFinishing);
        Intent intent = shadowOf(tile).getNextStartedActivity();
        assertEquals(ReferFriendWebViewActivity.class.getName(), intent.getComponent().getClassName());

        ReferFriendWebViewActivity activity = Robolectric.buildActivity(ReferFriendWebViewActivity.class, intent).setup().get();
        WebView page = webView(activity.getWindow().getDecorView());
        assertNotNull(page);
        // The page may load after setup, so the test waits until the shadow records the expected
        // address as the last loaded URL.
        waitUntil(() -> "https://refer.tortevo.example/invite".equals(shadowOf(page).getLastLoadedUrl()));
        // The screen stays open while it shows the page.
        assertFalse(activity.isFinishing());
    }
}
