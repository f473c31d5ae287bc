/*
 * Before each test, adds the partner linking and MYE audio features with their settings to the
 * backend's layout, then signs Alice in so that the layout gets loaded. Each test declares
 * components in Robolectric's package manager and starts a feature's dialog activity from the
 * intent FeatureIntentHelper builds for the feature id. If a receiver accepts the partner action,
 * the linking screen broadcasts it and finishes. If only a market handler is present, each screen
 * shows a dialog whose positive button opens a market link.
 */
package com.tortevo.mobile.integration;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.integration.mye.ui.MYEDialogActivity;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity;
import com.tortevo.mobile.login.AuthTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The partner app tiles: "partnerLinking" hands over to the partner's app (or its store page), and
 * "myeAppAudio" to the MYE audio app. Both are features of the member's layout, configured here in
 * the backend's data before the sign-in loads them.
 */
public class PartnerAndMyeDialogsTest extends AuthTestCase {

    /**
     * The action the partner's app receives; it is also the partner's androidAppUrl setting.
     */
    private static final String PARTNER_ACTION = "com.example.partner.LINK";
    /**
     * The market link expected as the partner's store page.
     */
    private static final String PARTNER_STORE = "market://details?id=com.example.partner";
    /**
     * The MYE app's package name, expected inside its store link.
     */
    private static final String MYE_PACKAGE = "com.example.mye";

    @Before
    public void partnerFeaturesInTheLayout() throws Exception {
        Store store = backendStore();
        // The store is shared with the backend that answers requests, hence the lock.
        synchronized (store) {
            ObjectNode layout = store.object("layout");
            // The guard stops a repeated run of this method from adding the same entries to the
            // shared data a second time.
            if (!layout.path("other").toString().contains("partnerLinking")) {
                // Adds both feature refs to the layout's "other" array; their settings go into
                // featurePreferences under the same ids.
                layout.withArray("other").add(Json.obj().put("ref", "partnerLinking")).add(Json.obj().put("ref", "myeAppAudio"));
                ObjectNode prefs = store.object("featurePreferences");
                prefs.set("partnerLinking", Json.obj().put("title", "Partner Fit")
                        .put("androidAppUrl", PARTNER_ACTION).put("androidStoreUrl", PARTNER_STORE));
                prefs.set("myeAppAudio", Json.obj().put("androidPackageName", MYE_PACKAGE));
            }
        }
        // Signing in after the data change makes the loaded layout include both features.
        signIn("alice@example.com", "Passw0rd!");
    }

    private static ShadowPackageManager packages() {
        // The shadow of the package manager lets a test declare which components are installed.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    @Test
    public void partnerLinkingOpensTheInstalledPartnerApp() {
        ComponentName receiver = new ComponentName("com.example.partner", "com.example.partner.LinkReceiver");
        // A receiver with a filter for the partner action, so the broadcast has somewhere to go.
        packages().addReceiverIfNotPresent(receiver);
        packages().addIntentFilterForReceiver(receiver, new IntentFilter(PARTNER_ACTION));

        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(TortevoApplication.getInstance(), "partnerLinking");
        PartnerLinkingDialogActivity activity = launch(PartnerLinkingDialogActivity.class, intent);

        // The linking screen finishes right after sending, and the last broadcast carries the
        // partner action.
        assertTrue(activity.isFinishing());
        List<Intent> broadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(PARTNER_ACTION, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    @Test
    public void withoutTheAppsTheStorePagesAreOffered() {
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        // An activity that handles ACTION_VIEW for market: links in the default category; no
        // partner receiver or MYE package is declared in this test.
        packages().addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        packages().addIntentFilterForActivity(store, market);

        // Partner app missing: the go-to-market dialog, then its store page.
        Intent partner = FeatureIntentHelper.getIntentByFeatureTypeOrId(TortevoApplication.getInstance(), "partnerLinking");
        PartnerLinkingDialogActivity linking = launch(PartnerLinkingDialogActivity.class, partner);
        AlertDialogHelper offer = nextAlert(null);
        assertTrue(textsOf(offer), textsOf(offer).contains(linking.getString(R.string.partner_linking_dialog_title, "Partner Fit")));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens a view of the partner's store link.
        assertEquals(Uri.parse(PARTNER_STORE), nextStarted(linking).getData());

        // MYE audio app missing: the market dialog, then the store page of its package; the
        // dialog's end closes the screen.
        Intent mye = FeatureIntentHelper.getIntentByFeatureTypeOrId(TortevoApplication.getInstance(), "myeAppAudio");
        MYEDialogActivity myeActivity = launch(MYEDialogActivity.class, mye);
        AlertDialogHelper storeOffer = nextAlert(offer);
        assertTrue(textsOf(storeOffer), textsOf(storeOffer).contains(myeActivity.getString(R.string.no_mye_app_dialog_message)));
        storeOffer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent storePage = nextStarted(myeActivity);
        // The store link contains the MYE package name.
        assertTrue(String.valueOf(storePage.getData()), String.valueOf(storePage.getData()).contains(MYE_PACKAGE));
        // Pressing the market dialog's button also closes the MYE screen.
        assertTrue(myeActivity.isFinishing());
    }
}
