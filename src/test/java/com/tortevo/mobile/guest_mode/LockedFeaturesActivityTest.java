package com.tortevo.mobile.guest_mode;

import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A feature locked for guests, opened from the guest dashboard's tile: the reasons to join the
 * brand's chain, and join now leading to the club's join page with the locked feature named.
 */
public class LockedFeaturesActivityTest extends GuestModeTestCase {

    @Test
    public void guestSeesWhyToJoinAndGoesOnToJoinNow() throws Exception {
        Dashboard1Activity dashboard = guestDashboardFromStart();
        tile(dashboard, "Rewards").performClick();
        Intent intent = nextStarted(dashboard);

        LockedFeaturesActivity activity = Robolectric.buildActivity(LockedFeaturesActivity.class, intent).setup().get();
        // The join button appears only once the screen has loaded its content.
        waitUntil(() -> activity.findViewById(R.id.btn_join_now) != null);
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        // The chain's name as the app holds it from the brand loaded at start.
        String chain = PreferenceUtils.getBrandFullName(activity);
        // A non-empty name keeps the reason text check below meaningful.
        assertFalse(chain.isEmpty());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.locked_feature_another_great_reason, chain)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.join_already_member_msg_guest)));

        activity.findViewById(R.id.btn_join_now).performClick();
        Intent joinNow = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinNowWebViewActivity.class.getName(), joinNow.getComponent().getClassName());
        AuthenticationBundleConfigurator bundle = AuthenticationBundleConfigurator.from(joinNow.getExtras());
        // The feature id of the tile's intent is passed on as the feature name.
        assertEquals(FeatureIntentHelper.featureIdFrom(intent), bundle.getFeatureName());
        assertTrue(bundle.isFromLockedFeature());
    }
}
