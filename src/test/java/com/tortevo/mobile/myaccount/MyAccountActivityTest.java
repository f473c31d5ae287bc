package com.tortevo.mobile.myaccount;

import android.app.Activity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.myaccount.ui.MyAccountActivity;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** My account of a brand whose account pages are on the web: the brand's account page. */
public class MyAccountActivityTest extends ClubsTestCase {

    @Test
    public void theAccountPageIsLoaded() throws Exception {
        ((ObjectNode) store().object("featurePreferences").get("myAccount")).put("type", "webView");
        signIn(ALICE, ALICE_PASSWORD);

        Activity account = open(featureIntent("myAccount"));
        assertEquals(MyAccountActivity.class, account.getClass());
        assertEquals("https://account.tortevo.example/", loadedPage(account));
    }
}
