package com.tortevo.mobile.force_update;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.RegisterTestCase;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An app older than the brand's lowest supported version: the backend refuses its requests, and
 * the app shows the screen that sends the user to the store.
 */
public class ForceUpdateActivityTest extends RegisterTestCase {

    /**
     * Set once for the whole class, before any activity starts, so the start screen already sees a
     * minimum version the app doesn't reach.
     */
    @BeforeClass
    public static void brandNeedsANewerApp() {
        store().object("brand").put("minAppVersion", "999");
    }

    @Test
    public void tooOldAppIsSentToTheStore() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // The start screen decides where to go in the background, so the test waits until it has
        // started something before reading it.
        waitUntil(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null);
        Intent forceUpdate = nextStarted(start, ForceUpdateActivity.class);
        // Only these two flags are compared. Any others on the intent don't matter, but both must
        // be set so the update screen starts a cleared task and back can't return past it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                forceUpdate.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, forceUpdate).setup().get();
        // The icon is drawn over the circle at the same size: it leaves the circle's rim to show
        // and stands out from it in the middle.
        Bitmap icon = BitmapFactory.decodeResource(update.getResources(), R.drawable.ic_force_update_app);
        Bitmap circle = BitmapFactory.decodeResource(update.getResources(), R.drawable.bg_force_update);
        // A twentieth of the height down the middle column lies inside the circle's rim. For a 200
        // px image that's row 10: transparent in the icon, opaque in the circle.
        assertEquals(0, Color.alpha(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 20)));
        assertEquals(0xFF, Color.alpha(circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 20)));
        // Centre pixels are compared through contrast(); a ratio under 3 fails.
        assertTrue(contrast(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2),
                circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2)) >= 3);
        update.findViewById(R.id.force_update_app_btn).performClick();
        Intent store = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is the failure message, so a wrong store link shows in the report.
        assertTrue(store.getDataString(), store.getDataString().contains(update.getPackageName()));
    }
}
