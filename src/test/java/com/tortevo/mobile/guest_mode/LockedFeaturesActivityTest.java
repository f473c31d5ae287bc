package com.tortevo.mobile.guest_mode;

import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A feature locked for guests, opened as the dashboard opens it: the reasons to join, and join
 * now leading to the club's join page with the locked feature named.
 */
public class LockedFeaturesActivityTest extends GuestModeTestCase {

    @Test
    public void guestSeesWhyToJoinAndGoesOnToJoinNow() throws Exception {
        signInAsGuest();
        Intent intent = FeatureIntentHelper.getLockedFeatureIntent(RuntimeEnvironment.getApplication(), "rewardsExtended", "rewardsExtended");

        LockedFeaturesActivity activity = Robolectric.buildActivity(LockedFeaturesActivity.class, intent).setup().get();
        waitUntil(() -> activity.findViewById(R.id.btn_join_now) != null);
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        String chain = TortevoApplication.getInstance().getLastUsedUserCredentials().getClubChainName();
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.locked_feature_another_great_reason, chain)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.join_already_member_msg_guest)));

        activity.findViewById(R.id.btn_join_now).performClick();
        Intent joinNow = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinNowWebViewActivity.class.getName(), joinNow.getComponent().getClassName());
        AuthenticationBundleConfigurator bundle = AuthenticationBundleConfigurator.from(joinNow.getExtras());
        assertEquals("rewardsExtended", bundle.getFeatureName());
        assertTrue(bundle.isFromLockedFeature());
    }
}
