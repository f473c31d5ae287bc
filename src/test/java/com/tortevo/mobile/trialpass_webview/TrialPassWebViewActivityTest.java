/*
 * A @BeforeClass step adds a trialPassWebView entry to the layout's "other" list and stores the
 * page url under that feature in featurePreferences. The test signs in, waits until the feature
 * repository knows the feature, and resolves its intent through FeatureIntentHelper. It then
 * builds the screen and checks that its WebView loaded the configured page.
 */
package com.tortevo.mobile.trialpass_webview;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.register.RegisterTestCase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The web trial pass of a layout that has the "trialPassWebView" feature: the feature's screen
 * loads the page its settings name.
 */
public class TrialPassWebViewActivityTest extends RegisterTestCase {

    /**
     * Set once before the class runs and read by the test to check the loaded url.
     */
    private static String pageUrl;

    @BeforeClass
    public static void layoutWithTheWebTrialPass() {
        // The page url points at the local backend.
        pageUrl = backend.url() + "/trial-pass";
        ((ArrayNode) store().object("layout").get("other")).add(Json.obj().put("ref", "trialPassWebView"));
        store().object("featurePreferences").set("trialPassWebView", Json.obj().put("url", pageUrl));
    }

    /**
     * A depth-first search of the view tree that returns the first WebView it meets, or null if
     * there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void featureScreenLoadsTheTrialPassPage() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // The features are learnt after sign-in, so the intent lookup waits until the repository
        // can find this feature by id.
        waitUntil(() -> TortevoApplication.getComponent().featureRepository().findFeatureById("trialPassWebView") != null);

        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(TortevoApplication.getInstance(), "trialPassWebView");
        // The feature id resolves to the web trial pass screen.
        assertEquals(TrialPassWebViewActivity.class.getName(), intent.getComponent().getClassName());
        TrialPassWebViewActivity activity = Robolectric.buildActivity(TrialPassWebViewActivity.class, intent).setup().get();
        runDelayed();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        String loaded = Shadows.shadowOf(webView).getLastLoadedUrl();
        // startsWith also accepts a query or fragment added to the configured url. The loaded url
        // is the failure message.
        assertTrue(loaded, loaded != null && loaded.startsWith(pageUrl));
    }
}
