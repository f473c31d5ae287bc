/*
 * Checks the about screen and the two legal pages it links to. The first test reads the version
 * text, clicks the privacy policy row and then builds the activity from the intent that was
 * captured, to check which URL its web view loaded. The second test opens the screen once while
 * signed out and once after signIn. The rewards terms row should only be visible the second time.
 */
package com.tortevo.mobile.about;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.AboutActivity;
import com.tortevo.mobile.about.ui.PrivacyPolicyActivity;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsTermAndConditionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen and the legal pages it opens. */
public class AboutActivityTest extends DashboardTestCase {

    /**
     * Builds a new activity each time it is called, so the second test sees sign-in state that
     * changed between its two calls.
     */
    private static AboutActivity openAbout() {
        return Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        AboutActivity about = openAbout();
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("Version 1.0"));

        about.findViewById(R.id.tv_privacy_policy).performClick();
        // Robolectric records started intents without running them, so the policy activity is
        // built by hand from this captured intent.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        WebView web = find(policy.getWindow().getDecorView(), WebView.class);
        assertEquals(TortevoUrl.getBase() + "/#/privacy-policy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theRewardsTermsShowOnlyForAMemberWithRewards() throws Exception {
        // Runs before signIn, so no member with rewards is known yet.
        assertEquals(View.GONE, openAbout().findViewById(R.id.tv_terms_of_use_rewards).getVisibility());

        signIn("alice@example.com", "Passw0rd!");
        AboutActivity about = openAbout();
        View rewardsTerms = about.findViewById(R.id.tv_terms_of_use_rewards);
        assertEquals(View.VISIBLE, rewardsTerms.getVisibility());
        rewardsTerms.performClick();
        assertEquals(RewardsTermAndConditionsActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
