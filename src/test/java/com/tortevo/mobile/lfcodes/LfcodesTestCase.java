package com.tortevo.mobile.lfcodes;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lf.api.LfconnectDataService;
import com.lf.api.WorkoutManager;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the console screens: the equipment SDK's workout service, bound for the
 * app, and a console whose model the SDK's catalogue knows.
 */
abstract class LfcodesTestCase extends RewardsTestCase {

    /**
     * The model of the test's console. The SDK's cardio catalogue (com.lf.api LFCODEMAPCARDIO) is
     * empty in this build (asked of the fitness part), so the test adds its console's model, as a
     * console the SDK knows, and takes it away again.
     */
    private static final int CONSOLE_MODEL = 9001;

    @SuppressWarnings("unchecked")
    private static Map<Integer, String> cardioCatalogue() throws Exception {
        Field catalogue = Class.forName("com.lf.api.LFCODEMAPCARDIO").getDeclaredField("cardioMap");
        catalogue.setAccessible(true);
        return (Map<Integer, String>) catalogue.get(null);
    }

    private String catalogued;

    @Before
    public void knownConsole() throws Exception {
        catalogued = cardioCatalogue().put(CONSOLE_MODEL, "{\"name\":\"Test console\"}");
    }

    @After
    public void forgetConsole() throws Exception {
        if (catalogued == null) {
            cardioCatalogue().remove(CONSOLE_MODEL);
        } else {
            cardioCatalogue().put(CONSOLE_MODEL, catalogued);
        }
    }

    /**
     * Android binds the equipment SDK's WorkoutManager service (declared in the manifest) for the
     * app; Robolectric binds what it is given.
     */
    static void installWorkoutService() {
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
        String result = "{\"t\":" + CONSOLE_MODEL + ",\"id\":\"" + guid + "\",\"dt\":\"2026-12-01T07:30:00+0000\","
                + "\"et\":1800,\"c\":250,\"d\":{\"v\":5.0,\"u\":1}}";
        return "https://equipment-a.example/lfcode?t=c&k=dr&r=" + URLEncoder.encode(result, "UTF-8");
    }

    static List<ObjectNode> workouts(String guid) {
        return store().where("workouts", w -> guid.equals(w.path("guid").asText()));
    }
}
