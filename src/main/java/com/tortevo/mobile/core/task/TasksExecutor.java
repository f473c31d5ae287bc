/*
 * Runs tasks on a cached thread pool, keeps at most one running instance per set of equal tasks,
 * and reports progress as events on the bus. runningTasks is keyed by each task's equals and
 * hashCode, so a second post joins the running future instead of starting another. Both posts read
 * and change that map and asyncJoinedTasks under lock. After each successful run, the current time
 * is stored in private preferences under the class simple name plus the hash. That record drives
 * the skip-if-recent check and the last-execution lookups, and a dependant task clears its
 * dependants' records so that they run again.
 */
package com.tortevo.mobile.core.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Joiner;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AuthorizationException;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TasksExecutor {

    /**
     * Name of the preferences file that holds last-success times; both the instance methods and
     * the static methods use it.
     */
    private static final String PREFS_NAME = "datatasks";

    /**
     * A cached pool creates threads on demand, so concurrent tasks never queue behind one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Object lock = new Object();
    /**
     * An entry is added on submit and removed at the end of executeTask, so an equal task posted
     * in between finds it.
     */
    private HashMap<Task, Future<TaskFinishedEvent>> runningTasks = new HashMap<>();
    /**
     * Tasks that an async post joined while running; guarded by lock.
     */
    private final Set<Task> asyncJoinedTasks = new HashSet<>();
    private TortevoApplication app;
    private SharedPreferences prefs;
    private EventBusManager eventBusManager;

    public TasksExecutor(TortevoApplication application) {
        app = application;
        eventBusManager = EventBusManager.getInstance();
        prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Submits the task, or joins an equal one already running, then blocks for its finished event.
     * The run passes notifyAsync false, so it posts no started event, and its finished event goes
     * on the bus only if an async post joins meanwhile. The skip period is never checked here.
     */
    public TaskFinishedEvent postTaskSync(final Task task) throws InterruptedException, ExecutionException {
        Future<TaskFinishedEvent> future;
        synchronized (lock) {
            // The lookup and the insertion share one lock block, so two concurrent posts of equal
            // tasks cannot both submit.
            if (isTaskAlreadyRunning(task)) {
                Timber.d("[SYNC] %s is already running.", task.getClass().getSimpleName());
                future = runningTasks.get(task);
            } else {
                Timber.d("[SYNC] Executing task %s...", task.getClass().getSimpleName());
                Callable<TaskFinishedEvent> callable = new Callable<TaskFinishedEvent>() {
                    @Override
                    public TaskFinishedEvent call() throws Exception {
                        executeTask(task, false);
                        return task.getTaskFinishedEvent();
                    }
                };
                future = executor.submit(callable);
                // The put happens under the same lock that removeTaskFromRunningList takes, so the
                // entry exists before the worker can remove it, even if the task finishes at once.
                runningTasks.put(task, future);
            }
        }
        // get() runs outside the lock, so other posts are not blocked while this one waits; a
        // joined future returns the event made by the first instance posted.
        return future.get();
    }

    /**
     * Starts the task in the background unless an equal task is running, or unless force is false
     * and the task succeeded within its skip period.
     */
    public void postTask(final Task task, boolean forceExecute) {
        synchronized (lock) {
            if (isTaskAlreadyRunning(task)) {
                Timber.d("%s is already running.", task.getClass().getSimpleName());
                // Marking the join makes executeTask post a finished event even when the running
                // instance came from postTaskSync, which would not post one by itself.
                asyncJoinedTasks.add(task);
                notifyAboutTaskIsStarted(task);
            } else if (!forceExecute && shouldSkipTaskExecution(task)) {
                Timber.d("Task %s was executed recently. Skip.", task.getClass().getSimpleName());
                // A skipped post is reported only as a successful finish, with no started event
                // before it.
                notifyAboutTaskIsFinished(task, TaskExecutionResult.SUCCESS);
            } else {
                Timber.d("Executing task %s...", task.getClass().getSimpleName());
                // The started event is posted before submission, so it always comes before the
                // finished event sent from the worker.
                notifyAboutTaskIsStarted(task);

                Callable<TaskFinishedEvent> callable = new Callable<TaskFinishedEvent>() {
                    @Override
                    public TaskFinishedEvent call() throws Exception {
                        executeTask(task, true);
                        return task.getTaskFinishedEvent();
                    }
                };
                Future<TaskFinishedEvent> future = executor.submit(callable);
                runningTasks.put(task, future);
            }
        }
    }

    /**
     * Runs on a pool thread and catches every Exception, so the future completes normally and the
     * outcome travels only in the finished event's result.
     */
    private void executeTask(final Task task, boolean notifyAsync) {
        TaskExecutionResult executionResult = TaskExecutionResult.SUCCESS;
        try {
            task.execute(app);
        }  catch (AuthorizationException e) {
            executionResult = TaskExecutionResult.AUTH_ERROR;
        } catch (IOException e) {
            Timber.e(e, "[IOException|HttpRequest.HttpRequestException] %s", e.getMessage());
            executionResult = TaskExecutionResult.NETWORK_ERROR;
        } catch (Exception e) {
            Timber.e(e, "[Exception] %s %s", e.getMessage(), e.getClass());
            executionResult = TaskExecutionResult.GENERAL_ERROR;
        }

        // Only a success records a time; a failure leaves any earlier record as it was.
        if (executionResult == TaskExecutionResult.SUCCESS) {
            // commit() writes synchronously on this worker thread, so the record is saved before
            // the finished event is posted.
            prefs.edit()
                    .putLong(getTaskIdentifier(task), System.currentTimeMillis())
                    .commit();
            if (task instanceof DependantTask) {
                DependantTask dependantTask = (DependantTask) task;
                // Dependant tasks erase their dependants' records by class-name prefix, so those
                // tasks run on their next post even without force.
                clearTaskLastExecutionTime(dependantTask.getDependantTasksClasses());
            }
        }

        boolean joinedAsync;
        synchronized (lock) {
            // remove() both reports whether a join was recorded and clears it, in one step under
            // the lock.
            joinedAsync = asyncJoinedTasks.remove(task);
        }
        if (notifyAsync || joinedAsync) {
            notifyAboutTaskIsFinished(task, executionResult);
        }
        Timber.d("%s is finished. Observers notified.", task.getClass().getSimpleName());
        removeTaskFromRunningList(task);
    }

    private void notifyAboutTaskIsStarted(Task task) {
        TaskStartedEvent startedEvent = task.getTaskStartedEvent();
        // A sticky event stays on the bus, so a listener that registers later still learns that
        // the task is in progress.
        if (startedEvent.isSticky()) {
            eventBusManager.postStickyEvent(startedEvent);
        } else {
            eventBusManager.postEvent(startedEvent);
        }
    }

    private void notifyAboutTaskIsFinished(Task task, TaskExecutionResult executionResult) {
        // The sticky started event is removed by class first, so listeners that register later do
        // not see an in-progress state that has ended.
        eventBusManager.removeStickyEvent(task.getTaskStartedEvent().getClass());
        TaskFinishedEvent event = task.getTaskFinishedEvent().setTaskExecutionResult(executionResult);
        if (event.isSticky()) {
            eventBusManager.postStickyEvent(event);
        } else {
            eventBusManager.postEvent(event);
        }
    }

    @Deprecated
    public void pingRunningTasks(Class... classes) {
        Timber.d("[pingRunningTasks] Ping for " + Joiner.on(",").join(classes));

        ArrayList<Class> filter = new ArrayList<Class>(Arrays.asList(classes));
        boolean applyFilter = filter.size() > 0;
        synchronized (lock) {
            for (Task task : runningTasks.keySet()) {
                if (applyFilter && !filter.contains(task.getClass()) && !filter.contains(task.getClass().getSuperclass())) {
                    continue;
                }
                notifyAboutTaskIsStarted(task);
            }
        }
    }

    public boolean isTaskAlreadyRunning(Task task) {
        // Reads the map without taking the lock; both posts call it while they already hold the
        // lock.
        return runningTasks.containsKey(task);
    }

    public boolean shouldSkipTaskExecution(Task task) {
        // Example: with a period of 300000 ms, a last run at 1000000 and now at 1200000, the test
        // 1000000 > 900000 holds, so the post is skipped. A missing record reads as -1, so a skip
        // then needs a period longer than the current epoch milliseconds.
        long lastExecutionTime = prefs.getLong(getTaskIdentifier(task), -1);
        return (lastExecutionTime > System.currentTimeMillis() - task.getSkipExecutionPeriod());
    }

    private static String getTaskIdentifier(Task task) {
        // A class Foo with hash 42 gives the key Foo42, and equal tasks share a key. The prefix
        // scans below match the simple name alone, so they also match any class whose simple name
        // starts with it.
        return task.getClass().getSimpleName() + task.hashCode();
    }

    private void removeTaskFromRunningList(Task task) {
        synchronized (lock) {
            runningTasks.remove(task);
        }
    }

    /**
     * Returns the latest success time among all records of this task's class and, for a
     * RelatedTask, of each related class; returns 0 if there are none.
     */
    public static long getTaskOrRelatedLastExecutionTime(Context context, Task task) {
        Timber.d("[getTaskOrRelatedLastExecutionTime] for task %s", task.getClass().getSimpleName());

        long maxLastExecutionTime = getTaskMaxLastExecutionTime(context, task.getClass());
        if (task instanceof RelatedTask) {
            RelatedTask relatedTask = (RelatedTask) task;
            for (Class relatedClass : relatedTask.getRelatedTasksClasses()) {
                long time = getTaskMaxLastExecutionTime(context, relatedClass);
                if (time > maxLastExecutionTime) {
                    maxLastExecutionTime = time;
                }
            }
        }
        return maxLastExecutionTime;
    }

    /**
     * Scans every entry whose key has the class-name prefix and casts each matching value to Long.
     * It is static so it works without an executor instance.
     */
    private static long getTaskMaxLastExecutionTime(Context context, Class taskClass) {
        long maxExecutionTime = 0;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, ?> allValues = prefs.getAll();
        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            if (entry.getKey().toString().startsWith(taskClass.getSimpleName())) {
                long value = (Long) entry.getValue();
                if (value > maxExecutionTime) {
                    maxExecutionTime = value;
                }
            }
        }
        return maxExecutionTime;
    }

    /**
     * Clears every record, so the next non-forced post of any task runs.
     */
    public static void clearAllLastExecutionTimes(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    private void clearTaskLastExecutionTime(Class taskClass) {
        // Removes every record whose key starts with the class simple name, in one commit.
        Timber.d("[clearTaskLastExecutionTime] task=%s", taskClass.getSimpleName());

        SharedPreferences.Editor editor = prefs.edit();
        Map<String, ?> allValues = prefs.getAll();
        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            if (entry.getKey().startsWith(taskClass.getSimpleName())) {
                editor.remove(entry.getKey());
            }
        }
        editor.commit();
    }

    /**
     * Removes keys by the same prefix rule, but as a static method that handles several classes
     * with a single commit.
     */
    public static void clearTaskLastExecutionTimeLegacy(Context context, Class... taskClasses) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        Map<String, ?> allValues = prefs.getAll();
        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            for (Class taskClass : taskClasses) {
                if (entry.getKey().startsWith(taskClass.getSimpleName())) {
                    editor.remove(entry.getKey());
                }
            }
        }
        editor.commit();
    }

    /**
     * Commits once per class.
     */
    private void clearTaskLastExecutionTime(Class ... taskClasses) {
        for (Class taskClass : taskClasses) {
            clearTaskLastExecutionTime(taskClass);
        }
    }

    /**
     * Stops accepting new tasks and waits up to 60 seconds; returns true even when that wait times
     * out, and false only when interrupted.
     */
    public boolean waitForExecutorShutdown() {
        executor.shutdown();
        try {
            executor.awaitTermination(60, TimeUnit.SECONDS);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
