/*
 * Checks that the running application is TortevoApplication and that the package's launch intent
 * targets StartActivity. It then builds that screen and waits for its buttons container to become
 * visible. The sign-in and sign-up buttons must be shown, and the visible texts, printed to
 * standard output, must include the sign-in label.
 */
package com.tortevo.mobile.start;

import android.content.Intent;
import android.view.View;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the application from the manifest, then the launcher screen. The README's start
 * command runs this test, which prints what the first screen shows.
 */
public class StartActivityTest extends AppTestCase {

    @Test
    public void launcherOpensTheWelcomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TortevoApplication);
        // The intent comes from the package manager, so the manifest's launcher entry decides
        // which screen is checked.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        View buttons = activity.findViewById(R.id.start_buttons_container);
        waitUntil(() -> buttons.getVisibility() == View.VISIBLE);

        assertTrue(activity.findViewById(R.id.start_sign_in_button).isShown());
        assertTrue(activity.findViewById(R.id.start_sign_up_button).isShown());
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        // The printed list is only for reading; no assert depends on it.
        System.out.println("First screen of " + activity.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.contains(activity.getString(R.string.button_member_sign_in)));
    }
}
