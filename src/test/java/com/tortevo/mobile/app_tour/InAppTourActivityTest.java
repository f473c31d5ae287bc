package com.tortevo.mobile.app_tour;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.register.RegisterTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tour of the features the member's layout puts in its "inAppTour" group, as a member sees it
 * after the first sign-in, and later from the About screen.
 */
public class InAppTourActivityTest extends RegisterTestCase {

    @Test
    public void tourShowsTheLayoutsTourFeaturesAndLeadsIntoTheApp() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        TortevoApplication app = TortevoApplication.getInstance();
        // The tour's pages come from the "AppTour" feature group, which is loaded after sign-in;
        // opening the tour earlier would find no pages.
        waitUntil(() -> !TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("AppTour").isEmpty());
        // The tour clears this flag, as asserted below. That is why the second opening shows the
        // plain skip button.
        app.setFirstLogin(true);

        InAppTourActivity tour = Robolectric.buildActivity(InAppTourActivity.class, InAppTourActivity.createIntent(app)).setup().get();
        ViewPager pager = (ViewPager) tour.findViewById(R.id.tour_pager);
        // Of the layout's checkIn, findAClass and rewardsExtended, only checkIn has a tour page.
        assertEquals(1, pager.getAdapter().getCount());
        assertShows(tour.getString(R.string.in_app_tour_title_barcode, tour.getString(R.string.app_name)), visibleTexts(pager));
        assertShows(tour.getString(R.string.in_app_tour_text_barcode), visibleTexts(pager));
        assertFalse(app.isFirstLogin());

        // After the first sign-in the tour leads into the app.
        Button skip = (Button) tour.findViewById(R.id.inapptour_skip);
        assertEquals(tour.getString(R.string.in_app_tour_go_to_app), skip.getText().toString());
        skip.performClick();
        Intent dashboard = nextStarted(tour, DashboardActivity.createIntent(app).getComponent().getClassName());
        // CLEAR_TASK starts the dashboard in a fresh task, so back does not return to the tour or
        // to the login.
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Opened again later, it just closes.
        InAppTourActivity again = Robolectric.buildActivity(InAppTourActivity.class, InAppTourActivity.createIntent(app)).setup().get();
        Button skipAgain = (Button) again.findViewById(R.id.inapptour_skip);
        assertEquals(again.getString(R.string.in_app_tour_skip), skipAgain.getText().toString());
        skipAgain.performClick();
        assertTrue(again.isFinishing());
        // On a later opening skip only finishes the tour and starts nothing.
        assertEquals(null, Shadows.shadowOf(again).getNextStartedActivity());
    }
}
