package com.tortevo.mobile.lfcodes;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lf.api.LfconnectDataService;
import com.lf.api.WorkoutManager;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the console screens: the equipment SDK's workout service, bound for the
 * app, and the code of a console whose model the SDK's catalogue knows.
 */
abstract class LfcodesTestCase extends RewardsTestCase {

    /** The model of the test's console, one that the SDK's cardio catalogue knows. */
    private static final int CONSOLE_MODEL = 9001;

    /**
     * Android binds the equipment SDK's WorkoutManager service (declared in the manifest) for the
     * app; Robolectric binds what it is given.
     */
    static void installWorkoutService() {
        // The service is created but not started. Only its binder is registered for the component,
        // so a bind to WorkoutManager gets that binder.
        WorkoutManager service = Robolectric.buildService(WorkoutManager.class).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), WorkoutManager.class), service.onBind(new Intent()));
    }

    /** Waits until the screen has bound the workout service, which it starts binding when opened. */
    static void waitForWorkoutService() {
        waitUntil(LfconnectDataService::isReady);
    }

    /** The code a Discover console shows after a workout (QR code or NFC tag URL). */
    static String workoutResultCode(String guid) throws Exception {
        // The console's result travels URL-encoded in the r parameter, so its quotes and braces
        // survive in the query. The tests check its 1800 and 250 in the saved workout.
        String result = "{\"t\":" + CONSOLE_MODEL + ",\"id\":\"" + guid + "\",\"dt\":\"2026-12-01T07:30:00+0000\","
                + "\"et\":1800,\"c\":250,\"d\":{\"v\":5.0,\"u\":1}}";
        return "https://equipment-a.example/lfcode?t=c&k=dr&r=" + URLEncoder.encode(result, "UTF-8");
    }

    static List<ObjectNode> workouts(String guid) {
        // Matching on guid keeps each test's workouts apart, since every test uses its own guid.
        return store().where("workouts", w -> guid.equals(w.path("guid").asText()));
    }
}
