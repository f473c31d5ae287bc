/*
 * Opens the join page activity for a signed-in guest the way a locked feature would. It finds the
 * activity's WebView by walking the view tree. It then plays the page's part by passing HTML to
 * the JavaScript interface registered as HtmlViewer. The backend's answer to the agreement number
 * decides between the upgrade success screen, which carries the membership found, and the failure
 * dialog.
 */
package com.tortevo.mobile.guest_mode;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.register.JoinNowUpgradeSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The club's join page for a guest, opened from a locked feature: the agreement number the page
 * shows after joining is sent to the backend, and the guest goes on with the membership found.
 */
public class JoinNowWebViewActivityTest extends GuestModeTestCase {

    /**
     * The intent comes from a lookup by feature id. The added extras mark it as coming from a
     * locked feature and name that feature.
     */
    private static JoinNowWebViewActivity open() {
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(RuntimeEnvironment.getApplication(), "joinNow");
        intent.putExtras(AuthenticationBundleConfigurator.newIntance()
                .setIsFromLockedFeature(true).setFeatureName("rewardsExtended").getBundle());
        return Robolectric.buildActivity(JoinNowWebViewActivity.class, intent).setup().get();
    }

    /**
     * A depth-first search that returns the first WebView it meets, or null if the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the page's script does once a second: hands its HTML to the app's JavaScript interface. */
    private static void pageShows(WebView webView, String html) throws Exception {
        // The shadow returns the object the activity registered under that name, and reflection
        // calls its currentHtml as the page's script would.
        Object bridge = shadowOf(webView).getJavascriptInterface("HtmlViewer");
        Method currentHtml = bridge.getClass().getMethod("currentHtml", String.class);
        // setAccessible lets the call through even when the bridge class is not public.
        currentHtml.setAccessible(true);
        currentHtml.invoke(bridge, html);
    }

    @Test
    public void agreementNumberOnThePageUpgradesTheGuest() throws Exception {
        signInAsGuest();
        JoinNowWebViewActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());
        assertNotNull(page);
        // The WebView must have loaded the join page address before any HTML is fed to it.
        assertEquals("https://join.tortevo.example/", shadowOf(page).getLastLoadedUrl());

        pageShows(page, "<html><body><p>Welcome to the club!</p><p>Your new agreement number is 010100777</p></body></html>");
        // The activity finishes once the number has been looked up and a membership found.
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinNowUpgradeSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The credentials of the membership found travel to the success screen as a parcelable
        // extra.
        UserCredentials membership = next.getParcelableExtra("EXTRA_CREDENTIAL");
        assertEquals("Dana", membership.getFirstName());
        assertEquals("300400500", membership.getBarcode());
        // The locked feature name set in open() is passed on to the next screen.
        assertEquals("rewardsExtended", next.getStringExtra("EXTRA_FEATURE_NAME"));
    }

    @Test
    public void unknownAgreementNumberShowsTheUpgradeFailure() throws Exception {
        signInAsGuest();
        JoinNowWebViewActivity activity = open();
        WebView page = webView(activity.getWindow().getDecorView());

        pageShows(page, "<html><body>Your new agreement number is 010199999</body></html>");
        waitUntil(() -> dialogShows(activity.getString(R.string.join_now_upgrade_failed_dialog_msg)));
        // For an unknown number the activity stays open behind the failure dialog.
        assertTrue(!activity.isFinishing());
    }
}
