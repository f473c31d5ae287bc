/*
 * Signs a member in, builds the interstitial with Robolectric and checks three things about its
 * "See it now" button. It is disabled on the pager's first page. It becomes enabled once the pager
 * moves to its second page. Clicking it finishes the activity.
 */
package com.tortevo.mobile.dashboard2;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The interstitial that introduces the tabbed dashboard: its pages, then "See it now". */
public class Dashboard2InterstitialActivityTest extends DashboardTestCase {

    @Test
    public void seeItNowClosesTheInterstitialFromTheSecondPage() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard2InterstitialActivity activity = Robolectric.buildActivity(Dashboard2InterstitialActivity.class,
                Dashboard2InterstitialActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("Welcome to your new dashboard."));
        Button seeItNow = (Button) activity.findViewById(R.id.see_it_now_button);
        // While the pager shows page 0, the button is disabled.
        assertFalse(seeItNow.isEnabled());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Moving the pager to index 1 is what enables it. The same Button instance found earlier
        // is checked again.
        assertTrue(seeItNow.isEnabled());
        seeItNow.performClick();
        assertTrue(activity.isFinishing());
    }
}
