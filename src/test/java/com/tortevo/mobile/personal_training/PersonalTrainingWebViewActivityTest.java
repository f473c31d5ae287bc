package com.tortevo.mobile.personal_training;

import android.app.Activity;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal training: the partner's page, opened with the member's client access token when the
 * member has linked the partner ("pt"); a token still valid is used again.
 */
public class PersonalTrainingWebViewActivityTest extends ClubsTestCase {

    private static final String PAGE = "https://pt.tortevo.example/sessions";

    private static List<ObjectNode> tokens() throws Exception {
        return store().rows("partnerTokens");
    }

    @Test
    public void aLinkedMemberOpensThePageWithTheirToken() throws Exception {
        // Linking Alice to "pt" before sign-in makes the app ask for a client token. The value is
        // the time of linking.
        store().member(ALICE_UUID).putObject("linkedServices").put("pt", System.currentTimeMillis());
        signIn(ALICE, ALICE_PASSWORD);

        Activity training = open(featureIntent("personalTrainingWebView"));
        String page = loadedPage(training);
        // The backend keeps each token it issues. The only row so far is the one the page was
        // opened with.
        String token = tokens().get(0).path("token").asText();
        assertEquals(PAGE + "?token=" + token, page);

        // Opened again: the stored token is still valid for a day, so no new one is asked for.
        Activity again = open(featureIntent("personalTrainingWebView"));
        assertEquals(PAGE + "?token=" + token, loadedPage(again));
        // Still one token row: the second opening asked the backend for no new token.
        assertEquals(1, tokens().size());
    }

    @Test
    public void aMemberWithoutTheLinkOpensThePlainPage() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        Activity training = open(featureIntent("personalTrainingWebView"));
        assertEquals(PAGE, loadedPage(training));
    }

    @Test
    public void aMemberWithoutTheLinkFollowsALinkOnThePage() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        Activity training = open(featureIntent("personalTrainingWebView"));
        assertEquals(PAGE, loadedPage(training));

        WebView web = find(training.getWindow().getDecorView(), WebView.class);
        // false means the web view loads the link itself instead of the app handing it elsewhere.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pt.tortevo.example/trainers"));
    }
}
