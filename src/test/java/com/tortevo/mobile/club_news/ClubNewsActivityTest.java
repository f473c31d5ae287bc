/*
 * Signs in, opens the club news feature and waits until its list shows the news. It checks each
 * item's title and text, then clicks the "New spin bikes" row and checks that the screen this
 * starts has that title and loads the item's page address.
 */
package com.tortevo.mobile.club_news;

import android.app.Activity;
import android.widget.ListView;

import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Club news: the current news of the member's club, and the page of a news item. */
public class ClubNewsActivityTest extends ClubsTestCase {

    @Test
    public void theNewsOfTheClubOpenTheirPage() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity news = open(featureIntent("clubNews"));
        ListView list = find(news.getWindow().getDecorView(), ListView.class);
        // The news appear in the list after it is shown, so the texts are read only once this item
        // is visible.
        waitUntil(() -> visibleTexts(list).contains("Holiday hours"));
        List<String> texts = texts(news);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("New spin bikes",
                "The cycling studio has new bikes.", "Holiday hours", "All clubs close at 6 PM on holidays.")));

        // Only rows laid out right now are children of the list, so the matching row is found
        // among them. The click goes through performItemClick with the row's adapter position and
        // item id, as a tap would.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains("New spin bikes")) {
                int position = list.getPositionForView(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
            }
        }
        Activity page = open(nextStarted(news));
        assertEquals("New spin bikes", page.getTitle().toString());
        assertEquals("https://tortevo.example/news/spin-bikes", loadedPage(page));
    }
}
