package com.tortevo.mobile.club_finder;

import android.app.Activity;

import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The club finder: the brand's club finder page, given by the feature's settings. */
public class ClubFinderActivityTest extends ClubsTestCase {

    @Test
    public void theClubFinderPageIsLoaded() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Activity finder = open(featureIntent("clubFinder"));
        // The loaded address is the "url" in the clubFinder feature's preferences in the store.
        assertEquals("https://clubs.tortevo.example/finder", loadedPage(finder));
    }
}
