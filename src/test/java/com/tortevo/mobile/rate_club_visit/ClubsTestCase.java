package com.tortevo.mobile.rate_club_visit;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the clubs part (club visit rating, deals, club news, gym info, account and
 * web view pages): the app from its manifest against the local backend, with the steps its screens
 * share.
 */
public abstract class ClubsTestCase extends AppTestCase {

    /**
     * Accounts in the local backend's data, shared by the tests of the clubs part.
     */
    protected static final String ALICE = "alice@example.com";
    protected static final String ALICE_PASSWORD = "Passw0rd!";
    protected static final String ALICE_UUID = "22222222-0000-4000-8000-000000000001";
    protected static final String BOB = "bob@example.com";
    protected static final String BOB_PASSWORD = "Secret#42";
    protected static final String BOB_UUID = "22222222-0000-4000-8000-000000000002";

    /** The data of this test class's local backend. */
    protected static Store store() throws Exception {
        return backend.store();
    }

    /** The intent the dashboard builds for a feature of the member's layout. */
    protected static Intent featureIntent(String featureType) {
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(RuntimeEnvironment.getApplication(), featureType);
        assertNotNull("an intent for " + featureType, intent);
        return intent;
    }

    /**
     * Static, so it is shared by every test of a class. closeScreens empties it after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen the intent names, as the system would (created, started, resumed, shown). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The screen's class comes from the intent's component, so only explicit intents can
            // be opened. The caller's T must match that class.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes the screens a test opened, so that their listeners on the app-wide event bus and
     * their running loads end with the test.
     */
    @After
    public void closeScreens() {
        // Screens close newest first, the reverse of the order they were opened.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            // Screens the app has already destroyed need no second teardown.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Waits until the screen starts another one and returns the intent it started. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The assignment inside the
        // condition keeps the one that ended the wait.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The page the screen's web view loads, once it loads one. */
    protected static String loadedPage(Activity activity) {
        String[] url = new String[1];
        waitUntil(() -> {
            WebView web = find(activity.getWindow().getDecorView(), WebView.class);
            // The web view can appear after the screen is up, so a missing one is waited through
            // like a missing URL.
            return web != null && (url[0] = shadowOf(web).getLastLoadedUrl()) != null;
        });
        return url[0];
    }

    protected static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
