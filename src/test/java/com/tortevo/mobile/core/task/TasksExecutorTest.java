/*
 * A shared listener collects the result of every LoadFeedbackTopicsTask finished event, in order,
 * so the n-th post is checked at index n. The base URL is swapped to make requests fail or stall,
 * and it is restored in finally. The first test walks through the period rule. The second runs a
 * blocking postTaskSync on another thread and posts the same task while that run is still stuck.
 */
package com.tortevo.mobile.core.task;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Json;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.support.storage.FeedbackTopicsStorageDAO;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;

/**
 * The task executor's rules: a task that succeeded is not run again within its period unless
 * forced, a failed one is, and every post ends in a finished event with the result.
 */
public class TasksExecutorTest extends CoreTestCase {

    /**
     * Filled on the main thread by the listener and never cleared within a test, so indexes count
     * posts from the start of the test.
     */
    private final List<TaskExecutionResult> results = new ArrayList<>();

    private final LoadFeedbackTopicsTask.Listener listener = new LoadFeedbackTopicsTask.Listener() {
        @Override
        public void onEventMainThread(LoadFeedbackTopicsTask.StartedEvent event) {
        }

        @Override
        public void onEventMainThread(LoadFeedbackTopicsTask.FinishedEvent event) {
            results.add(event.getTaskExecutionResult());
        }
    };

    /**
     * finishAppWork after each post, so its finished event is already in results when the caller
     * reads it.
     */
    private void post(boolean force) {
        TortevoApplication.getInstance().postTask(new LoadFeedbackTopicsTask(), force);
        finishAppWork();
    }

    private static int storedTopics() {
        return new FeedbackTopicsStorageDAO(TortevoApplication.getInstance()).getTopics().size();
    }

    @Test
    public void aTaskRunsAgainWithinItsPeriodOnlyWhenForcedOrAfterAFailure() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        EventBusManager.getInstance().registerListener(listener);
        String server = TortevoUrl.getBase();
        try {
            // The server cannot be reached: a network error, and nothing is recorded.
            TortevoUrl.setBase("http://127.0.0.1:9");
            post(false);
            assertEquals(TaskExecutionResult.NETWORK_ERROR, results.get(0));
            assertEquals(0, storedTopics());
            TortevoUrl.setBase(server);

            post(false);
            assertEquals(TaskExecutionResult.SUCCESS, results.get(1));
            // The three topics the backend holds are now stored. The period starts from this
            // success.
            assertEquals(3, storedTopics());

            ObjectNode topic = Json.obj().put("id", 4).put("name", "Classes").put("label", "Classes")
                    .put("description", "Group classes");
            // Adds a fourth topic only on the backend, so a real run would show 4 stored topics.
            store().insert("feedbackTopics", topic);
            // Within five minutes of the last success the task is skipped, yet reports success.
            post(false);
            assertEquals(TaskExecutionResult.SUCCESS, results.get(2));
            // Still 3 topics, which shows the run was skipped even though it reported SUCCESS.
            assertEquals(3, storedTopics());

            post(true);
            assertEquals(TaskExecutionResult.SUCCESS, results.get(3));
            // Forcing skips the period check, so the fourth topic arrives.
            assertEquals(4, storedTopics());
        } finally {
            // Restores the URL and unregisters from the singleton bus so later tests see neither
            // change.
            TortevoUrl.setBase(server);
            EventBusManager.getInstance().unregisterListener(listener);
        }
    }

    @Test
    public void aPostThatJoinsARunningSyncTaskEndsWithAFinishedEvent() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        EventBusManager.getInstance().registerListener(listener);
        String server = TortevoUrl.getBase();
        TortevoApplication app = TortevoApplication.getInstance();
        ExecutorService caller = Executors.newSingleThreadExecutor();
        // Port 0 takes a free port, and the backlog of 1 on loopback lets the OS accept the
        // connection while nothing ever reads or answers it.
        try (ServerSocket stalled = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The server takes the request and never answers, so the sync run stays running.
            TortevoUrl.setBase("http://127.0.0.1:" + stalled.getLocalPort());
            // postTaskSync blocks until its run ends, so it runs on its own thread while this
            // thread keeps posting.
            Future<?> sync = caller.submit(() -> app.postTaskSync(new LoadFeedbackTopicsTask()));
            // Waits until the executor reports the task running, so the forced post below meets
            // the running sync task.
            waitUntil(() -> app.getTasksExecutor().isTaskAlreadyRunning(new LoadFeedbackTopicsTask()));
            app.postTask(new LoadFeedbackTopicsTask(), true);
            // Closing the socket makes the stalled request fail, which ends the sync run with a
            // network error.
            stalled.close();
            sync.get();
            finishAppWork();
            // Exactly one result is recorded, the run's NETWORK_ERROR, so the joined post and the
            // run together produce a single finished event.
            assertEquals(Collections.singletonList(TaskExecutionResult.NETWORK_ERROR), results);
        } finally {
            caller.shutdown();
            TortevoUrl.setBase(server);
            EventBusManager.getInstance().unregisterListener(listener);
        }
    }
}
