package com.tortevo.mobile.own_franchise;

import android.app.Activity;

import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Owning a franchise: the brand's franchise page, given by the feature's settings. */
public class OwnFranchiseActivityTest extends ClubsTestCase {

    @Test
    public void theFranchisePageIsLoaded() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // The URL is the one the feature's settings give, with no token or query added.
        Activity franchise = open(featureIntent("ownAFranchise"));
        assertEquals("https://franchise.tortevo.example/", loadedPage(franchise));
    }
}
