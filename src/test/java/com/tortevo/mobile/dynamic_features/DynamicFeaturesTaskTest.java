/*
 * Checks the member's dashboard features after sign-in and after forced reloads. dashboardTypes
 * reads the feature types of the DashboardFirst group in repository order. reload launches the
 * task, picks up the finished event's result through an event bus listener and returns the first
 * one. The second test edits the store's layout and its settings timestamp under the store's lock
 * so a reload sees a change. It removes the added tile in finally for the later tests.
 */
package com.tortevo.mobile.dynamic_features;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The member's features, loaded from the backend's layout and feature settings at sign-in. */
public class DynamicFeaturesTaskTest extends DashboardTestCase {

    private static List<String> dashboardTypes() {
        List<String> types = new ArrayList<>();
        // The list keeps the repository's order for the group, which the tests compare as an exact
        // sequence.
        for (Feature feature : TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("DashboardFirst")) {
            types.add(feature.type());
        }
        return types;
    }

    /**
     * Runs the task as the dashboard's reload does (forced, in the background) and waits until it
     * has ended: a task that has told of its end but not yet left the running ones would take in
     * the next reload, which then tells of no end of its own.
     */
    private static TaskExecutionResult reload() {
        List<TaskExecutionResult> results = new ArrayList<>();
        // Both handlers must be implemented, but only the finished event carries a result.
        DynamicFeaturesTask.Listener listener = new DynamicFeaturesTask.Listener() {
            @Override
            public void onEventMainThread(DynamicFeaturesTask.StartedEvent event) {
            }

            @Override
            public void onEventMainThread(DynamicFeaturesTask.FinishedEvent event) {
                results.add(event.getTaskExecutionResult());
            }
        };
        // The listener is registered before launch so the finished event is not missed. It is
        // unregistered in finally, even when get(0) throws because no result came.
        EventBusManager.getInstance().registerListener(listener);
        try {
            TaskLauncher.initTask(TortevoApplication.getInstance(), new DynamicFeaturesTask(), true).launch();
            finishAppWork();
            // By the time finishAppWork returns, results holds the finished event's outcome.
            return results.get(0);
        } finally {
            EventBusManager.getInstance().unregisterListener(listener);
        }
    }

    @Test
    public void signInLoadsTheMembersLayoutWithItsSettings() throws Exception {
        signIn("alice@example.com", "Passw0rd!");

        // The exact order is the member's layout as served, so a missing, extra or moved tile
        // fails the test.
        assertEquals(Arrays.asList("checkIn", "rewardsExtended", "findAClass", "workouts", "challenges", "goalCenter",
                "social", "deals", "clubNews", "guestPassFeature", "referAFriendCombined", "contactsAndLocation",
                "dynWebView"), dashboardTypes());
        UrlFeature radio = (UrlFeature) TortevoApplication.getComponent().featureRepository()
                .findFeatureById("dynWebView1DashboardFirst");
        assertEquals("Club Radio", radio.title());
        assertEquals("https://tortevo.example/radio", radio.url());
    }

    @Test
    public void aReloadKeepsTheLayoutUntilTheBackendChangesIt() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        List<String> before = dashboardTypes();

        // Nothing changed: the backend answers the settings request with 304.
        assertEquals(TaskExecutionResult.SUCCESS, reload());
        assertEquals(before, dashboardTypes());

        Store store = store();
        synchronized (store) {
            ((ArrayNode) store.object("layout").get("dashboard")).addObject().put("ref", "recordWorkout");
            // Setting the modified time 2000 past the store's now makes the settings count as
            // changed, so the reload gets new data rather than a 304.
            store.object("brand").put("featurePreferencesModified", store.now() + 2000);
        }
        try {
            assertEquals(TaskExecutionResult.SUCCESS, reload());
            List<String> after = new ArrayList<>(before);
            // The new tile is expected after all the old ones, matching its append at the layout's
            // end.
            after.add("recordWorkout");
            assertEquals(after, dashboardTypes());
        } finally {
            synchronized (store) {
                ArrayNode dashboard = (ArrayNode) store.object("layout").get("dashboard");
                // Taking off the last element removes the recordWorkout entry appended above.
                dashboard.remove(dashboard.size() - 1);
            }
        }
    }
}
