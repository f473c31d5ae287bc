package com.tortevo.mobile.account_linking;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.ui.AccountLinkingActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.login.AuthTestCase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Connected apps: the partner services of the signed-in member, linked through the partner's sign-in
 * page in the screen's web view (the local backend stands in for that page) and unlinked again.
 */
public class AccountLinkingActivityTest extends AuthTestCase {

    /** The row of the service as the list's adapter builds it for the screen (a logo, no name). */
    private static View rowOf(AccountLinkingActivity activity, String serviceName) {
        // While the services are loading, the list or its adapter may be missing; null lets
        // waitUntil try again.
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ConnectedService && serviceName.equals(((ConnectedService) item).serviceName())) {
                // A null convertView makes the adapter build a fresh row, so this works whether or
                // not the list has laid out its children.
                return list.getAdapter().getView(i, null, list);
            }
        }
        return null;
    }

    private static String linkButtonText(AccountLinkingActivity activity, String serviceName) {
        View row = rowOf(activity, serviceName);
        // Null when the row is not there yet; callers compare with link.equals(...), so a missing
        // row fails the check rather than throwing.
        return row == null ? null : ((TextView) row.findViewById(R.id.bt_provider_link)).getText().toString();
    }

    /** What the partner's page does in a browser: it sends the browser on to the callback. */
    private static String partnerRedirect(String authUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(authUrl).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read instead of
        // the callback page being fetched.
        connection.setInstanceFollowRedirects(false);
        try {
            assertEquals(302, connection.getResponseCode());
            return connection.getHeaderField("Location");
        } finally {
            // The connection is released even when the status assertion fails.
            connection.disconnect();
        }
    }

    /**
     * The service's link button: the partner's sign-in page opens in the screen's web view, and
     * the browser goes on to where the partner sends it.
     */
    private static void linkOnPartnerPage(AccountLinkingActivity activity, String serviceName) throws Exception {
        rowOf(activity, serviceName).findViewById(R.id.bt_provider_link).performClick();
        // The web view is added, and its URL loaded, after the click; both are waited for.
        waitUntil(() -> activity.findViewById(R.id.webview) != null
                && Shadows.shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        WebView web = (WebView) activity.findViewById(R.id.webview);
        String callback = partnerRedirect(Shadows.shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView does not navigate, so the callback is handed to the screen's
        // client as a browser reaching it would.
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, callback, null);
    }

    @Test
    public void linksAndUnlinksPartnerServices() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // The screen is reached through its feature id, which must resolve to this activity.
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(TortevoApplication.getInstance(), "accountLinking");
        assertEquals(AccountLinkingActivity.class.getName(), intent.getComponent().getClassName());
        AccountLinkingActivity activity = launch(AccountLinkingActivity.class, intent);
        String link = activity.getString(R.string.provider_link);
        String unlink = activity.getString(R.string.provider_unlink);
        // The list is loaded with fitbit still unlinked.
        waitUntil(() -> link.equals(linkButtonText(activity, "fitbit")));

        linkOnPartnerPage(activity, "fitbit");
        waitUntil(() -> unlink.equals(linkButtonText(activity, "fitbit")));
        assertTrue(backendStore().memberByLogin("alice@example.com").path("linkedServices").has("fitbit"));
        // Linking one service leaves the other unlinked.
        assertEquals(link, linkButtonText(activity, "mmf"));

        // MapMyFitness sends the browser to its own return page.
        linkOnPartnerPage(activity, "mmf");
        waitUntil(() -> unlink.equals(linkButtonText(activity, "mmf")));
        assertTrue(backendStore().memberByLogin("alice@example.com").path("linkedServices").has("mmf"));

        // On a linked service the same button unlinks.
        rowOf(activity, "fitbit").findViewById(R.id.bt_provider_link).performClick();
        waitUntil(() -> link.equals(linkButtonText(activity, "fitbit")));
        assertTrue(!backendStore().memberByLogin("alice@example.com").path("linkedServices").has("fitbit"));
    }
}
