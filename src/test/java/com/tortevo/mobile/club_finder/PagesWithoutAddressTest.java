package com.tortevo.mobile.club_finder;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The club finder and booking pages of a brand whose settings give no address: the screen asks
 * the member to contact support instead of loading a page.
 */
public class PagesWithoutAddressTest extends ClubsTestCase {

    @Test
    public void pagesWithoutAnAddressAskToContactSupport() throws Exception {
        // Both features must have preference entries, or the cast followed by remove throws a
        // NullPointerException.
        ObjectNode preferences = store().object("featurePreferences");
        ((ObjectNode) preferences.get("clubFinder")).remove("url");
        ((ObjectNode) preferences.get("bookAppointment")).remove("url");
        signIn(ALICE, ALICE_PASSWORD);

        for (String feature : new String[]{"clubFinder", "bookAppointment"}) {
            Activity page = open(featureIntent(feature));
            // Matches the message only by its opening words.
            waitUntil(() -> texts(page).stream().anyMatch(t -> t.startsWith("This feature is not set up yet.")));
            WebView web = find(page.getWindow().getDecorView(), WebView.class);
            // The feature name in each assertion message shows which page failed. The web view is
            // hidden and never loads a page.
            assertEquals(feature, View.GONE, web.getVisibility());
            assertNull(feature, shadowOf(web).getLastLoadedUrl());
        }
    }
}
