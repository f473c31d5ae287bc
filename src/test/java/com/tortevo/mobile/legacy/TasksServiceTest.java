/*
 * Checks how TasksService handles repeated launches of the companies update. A local broadcast
 * receiver records each task-started broadcast in started and the result code of every other
 * broadcast in results. launch() starts the task through TaskLauncher, runs the started services
 * and waits for one more result, so results.get(n) holds the outcome of the nth launch. The single
 * test runs four launches in order: a failure against a local address, a success, a skipped run
 * within the task's period and a forced run. After each launch it compares the clubs stored on the
 * device with what the backend serves.
 */
package com.tortevo.mobile.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

import org.junit.Test;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * TasksService runs the legacy tasks it is sent, broadcasts their start and their result, and
 * within a task's period runs it again only when forced or after a failure.
 */
public class TasksServiceTest extends CoreTestCase {

    /**
     * One entry per run that actually started; a run skipped within the period adds nothing here.
     */
    private final List<String> started = new ArrayList<>();
    /**
     * One result code per finished broadcast; -1 when the broadcast carries no result extra.
     */
    private final List<Integer> results = new ArrayList<>();
    private ServiceController<TasksService> service;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only for the started and finished actions, so the else
            // branch sees only finished broadcasts.
            if (TaskType.UPDATE_COMPANIES.getTaskStartedAction().equals(intent.getAction())) {
                started.add(intent.getAction());
            } else {
                results.add(intent.getIntExtra(TasksService.EXTRA_TASK_EXECUTION_RESULT_CODE, -1));
            }
        }
    };

    private void launch(boolean force) {
        // The count taken before the launch makes the wait end on this launch's result and not on
        // one already received.
        int before = results.size();
        TaskLauncher launcher = TaskLauncher.initTask(app(), TaskType.UPDATE_COMPANIES);
        // Both launch() and launchForce() must report the task as started, even for the third
        // launch, which the service then skips without a started broadcast.
        assertTrue((force ? launcher.launchForce() : launcher.launch()).isTaskStarted());
        service = runStartedServices(TasksService.class, service);
        waitUntil(() -> results.size() > before);
    }

    /**
     * Counts the clubs kept in the app's local storage, not the backend's, so it shows what a run
     * really stored.
     */
    private static int storedClubs() {
        return new CompanyStorageDAO(app()).getCompanies().size();
    }

    @Test
    public void aTaskRunsAgainWithinItsPeriodOnlyWhenForcedOrAfterAFailure() throws Exception {
        IntentFilter filter = new IntentFilter(TaskType.UPDATE_COMPANIES.getTaskStartedAction());
        filter.addAction(TaskType.UPDATE_COMPANIES.getTaskFinishedAction());
        LocalBroadcastManager.getInstance(app()).registerReceiver(receiver, filter);
        // The real base URL is kept so the finally block can restore it even when an assertion
        // fails midway.
        String server = TortevoUrl.getBase();
        try {
            // Requests to this local address fail, and the one result code counts both as a
            // network error and as a general error.
            TortevoUrl.setBase("http://127.0.0.1:9");
            launch(false);
            assertTrue(TasksService.isNetworkError(results.get(0)));
            assertTrue(TasksService.isGeneralError(results.get(0)));
            assertEquals(0, storedClubs());
            TortevoUrl.setBase(server);

            // The first run failed, so an unforced launch right after it still runs and this time
            // reaches the server.
            launch(false);
            assertTrue(TasksService.isSuccess(results.get(1)));
            assertEquals(3, storedClubs());
            // Both runs so far broadcast a start, the failed one included.
            assertEquals(2, started.size());

            // With this club removed from the backend, any run that really fetches stores 2 clubs
            // instead of 3.
            store().remove("clubs", club -> "Tortevo Lakeside".equals(club.path("name").asText()));
            // Run within five minutes of its success: skipped, reported as a success.
            launch(false);
            // The skipped run is still reported as a success, but storage keeps 3 clubs and no new
            // start is broadcast.
            assertTrue(TasksService.isSuccess(results.get(2)));
            assertEquals(3, storedClubs());
            assertEquals(2, started.size());

            // Forcing ignores the period: the run starts (3 starts) and stores the backend's 2
            // remaining clubs.
            launch(true);
            assertTrue(TasksService.isSuccess(results.get(3)));
            assertEquals(2, storedClubs());
            assertEquals(3, started.size());
        } finally {
            TortevoUrl.setBase(server);
            LocalBroadcastManager.getInstance(app()).unregisterReceiver(receiver);
        }
    }
}
