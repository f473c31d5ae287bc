/*
 * Runs background tasks started by intents, one at a time for each identifier built from the task
 * type and its parameters, on a cached thread pool. onStartCommand maps the intent action to a
 * TaskType, turns away a request whose identifier is already running or that succeeded recently,
 * records it in the shared map under a lock, broadcasts 'started' and submits proceedTask.
 * proceedTask runs the task, retries through one shared re-login when access is denied, broadcasts
 * 'finished' with a bit-flag result code, stores the success time in private preferences and
 * removes the task; the service stops once the map is empty. Static helpers read and clear those
 * stored times.
 */
package com.tortevo.mobile.legacy.task;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Tasks execution service.
 */
@Deprecated
public class TasksService extends Service {

    /**
     * Preferences file mapping each task identifier to the millis of its last successful run; the
     * static helpers open the same file.
     */
    private static final String PREFS_NAME = "tasks";
    /**
     * proceedTask counts attempts from 1, so a request runs at most three times (first run plus
     * two retries after re-login); a fourth call ends it with the general error code.
     */
    private static final int TASK_EXECUTION_ATTEMPTS_MAX_COUNT = 3;
    private static final String ACTION_PING_ME = "com.tortevo.mobile.action.PING_TASKS_SERVICE";

    private static final String EXTRA_TASK_CALL_ACTIONS_FILTER = "tasksCallActionsFilter";

    public static final String ACTION_REQUEST_FOR_MEMBER_ID = "com.tortevo.mobile.action.ACTION_REQUEST_FOR_MEMBER_ID";
    public static final String ACTION_NOT_AUTHENTICATED = "com.tortevo.mobile.action.NOT_AUTHENTICATED";
    public static final String ACTION_ACCOUNT_VERIFIED = "com.tortevo.mobile.action.ACCOUNT_VERIFIED";

    public static final String EXTRA_FORCE_EXECUTE = "force";
    public static final String EXTRA_MUTE_ERROR = "EXTRA_MUTE_ERROR";
    public static final String EXTRA_TASK_EXECUTION_RESULT_CODE = "result";

    /**
     * Result codes are bit flags joined with OR, and 0 means success only when no flag is set. For
     * example, an IOException gives 1 | 4 = 5, for which isGeneralError and isNetworkError are
     * both true, while a failed re-login gives 2, for which isGeneralError is false.
     */
    public static final int TASK_EXECUTION_RESULT_CODE_SUCCESS = 0;
    public static final int FLAG_TASK_EXECUTION_RESULT_CODE_ERROR = 0b00000001; // 1
    public static final int FLAG_TASK_EXECUTION_RESULT_CODE_ERROR_AUTH_FAILED = 0b00000010; // 2
    public static final int FLAG_TASK_EXECUTION_RESULT_NETWORK_ERROR = 0b00000100; // 4

    /**
     * The helpers drop this many leading characters of a stored key and compare the rest with the
     * task's enum name.
     */
    private static final int TASK_IDENTIFIER_SHA1_LEN = 40;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    // Note: changes to this map must be synchronized using internal lock object
    private final HashMap<String, ProcessingTaskInfo> processingTasks = new HashMap<>();
    private final Object lock = new Object();
    /**
     * Set false by the first task that gets AccessDeniedException and true again after a
     * successful re-login, so tasks waiting on the semaphore can tell that another task already
     * logged in.
     */
    private final AtomicBoolean isAuthenticated = new AtomicBoolean(true);
    /**
     * Once a re-login gets HTTP 401 or 403 this stays false, and every later login in this service
     * instance returns false without trying.
     */
    private boolean isLastReloginSuccess = true;
    /**
     * One permit, so only one thread at a time checks and performs the re-login.
     */
    private final Semaphore authSemaphore = new Semaphore(1);
    private SharedPreferences prefs;

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Timber.d("TasksService created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("TasksService destroyed");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Timber.d("Started TasksService with action %s. Force execution = %s", intent.getAction(), intent.getBooleanExtra(EXTRA_FORCE_EXECUTE, false));

        final String taskCallAction = intent.getAction();
        if (taskCallAction != null) {
            if (ACTION_PING_ME.equals(taskCallAction)) {
                resendStartedActions(intent.getStringArrayListExtra(EXTRA_TASK_CALL_ACTIONS_FILTER));
            } else {
                // Actions that match no TaskType are ignored.
                final TaskType task = TaskType.getByCallAction(taskCallAction);
                if (task != null) {
                    // The intent extras become the task parameters, and the identifier built from
                    // them decides what counts as a duplicate.
                    final ProcessingTaskInfo info = new ProcessingTaskInfo(task, intent.getExtras());
                    // The check and the insert share one lock with the removals done on pool
                    // threads, so the test and the put see the same map.
                    synchronized (lock) {
                        if (isTaskAlreadyRunning(info)) {
                            Timber.d("%s is already running.", taskCallAction);
                            // A duplicate is not queued; the 'started' broadcast only tells its
                            // sender the task is running.
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(info.getTask().getTaskStartedAction()).putExtras(info.getTaskParams()));
                            return START_NOT_STICKY;
                        } else if (shouldSkipTaskExecution(intent, info)) {
                            Timber.d("Task %s was executed recently. Skip.", taskCallAction);
                            // A skipped run is reported as a success, and the service stops if
                            // nothing else is running.
                            notifyAboutTaskIsFinished(info, TASK_EXECUTION_RESULT_CODE_SUCCESS);
                            stopSelfIfReady();
                            return START_NOT_STICKY;
                        }
                        processingTasks.put(info.getIdentifier(), info);
                    }

                    notifyAboutTaskIsStarted(info);

                    final Runnable command = new Runnable() {
                        @Override
                        public void run() {
                            proceedTask(info, 0);
                        }
                    };
                    executor.execute(command);
                }
            }
        }

        return START_NOT_STICKY;
    }

    private void resendStartedActions(ArrayList<String> filter) {
        boolean applyFilter = filter != null && filter.size() > 0;
        synchronized (lock) {
            for (ProcessingTaskInfo info : processingTasks.values()) {
                if (!applyFilter || filter.contains(info.getTask().getCallAction())) {
                    notifyAboutTaskIsStarted(info);
                }
            }
        }
    }

    /**
     * Runs on a pool thread. On AccessDeniedException it hands off to loginAndRestartTask, which
     * calls back here on the same thread with the same attempt count, so the cap covers the
     * retries too.
     */
    private void proceedTask(ProcessingTaskInfo info, int attempt) {
        // protection against over-restarting tasks
        attempt++;
        if (attempt > TASK_EXECUTION_ATTEMPTS_MAX_COUNT) {
            Timber.d("It's %d attempt to execute %s. Stop.", attempt, info.getTask().getCallAction());
            notifyAboutTaskIsFinished(info, FLAG_TASK_EXECUTION_RESULT_CODE_ERROR);
            removeTaskFromRunningList(info);
            return;
        }

        int executionResultCode = 0;
        try {
            info.getTask().proceedTask(getApplicationContext(), info.getTaskParams());
        } catch (AccessDeniedException e) {
            Timber.e(e, "[AccessDeniedException] %s", e.getMessage());
            // there is no need to store the result of this operation.
            isAuthenticated.compareAndSet(true, false);
            loginAndRestartTask(info, attempt);
            return; // will call another proceedTask() call after login.
        } catch (IOException ioException) {
            Timber.e(ioException, "[IOException] %s", ioException.getMessage());
            executionResultCode |= FLAG_TASK_EXECUTION_RESULT_CODE_ERROR | FLAG_TASK_EXECUTION_RESULT_NETWORK_ERROR;
        } catch (Exception e) {
            Timber.e(e, "[Exception] %s %s", e.getMessage(), e.getClass());
            executionResultCode = FLAG_TASK_EXECUTION_RESULT_CODE_ERROR;
        }

        // Each request ends with one 'finished' broadcast and one removal, whether it ends here,
        // at the attempt cap or after a failed re-login.
        notifyAboutTaskIsFinished(info, executionResultCode);

        // task is executed successfully. save the time of last successful execution.
        if (executionResultCode == TASK_EXECUTION_RESULT_CODE_SUCCESS) {
            // Only successes are timestamped, so a failure never makes a later non-forced request
            // skip; commit writes at once on this pool thread.
            prefs.edit().putLong(info.getIdentifier(), System.currentTimeMillis()).commit();
        }

        Timber.d("%s is finished. Observers notified.", info.getTask().getCallAction());

        removeTaskFromRunningList(info);
    }

    private void notifyAboutTaskIsStarted(final ProcessingTaskInfo info) {
        final Intent taskIntent = new Intent(info.getTask().getTaskStartedAction());
        if (info.getTaskParams() != null) {
            taskIntent.putExtras(info.getTaskParams());
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(taskIntent);
    }

    private void notifyAboutTaskIsFinished(final ProcessingTaskInfo info, int executionResultCode) {
        final Intent intent = new Intent(info.getTask().getTaskFinishedAction());
        if (info.getTaskParams() != null) {
            intent.putExtras(info.getTaskParams());
        }
        intent.putExtra(EXTRA_TASK_EXECUTION_RESULT_CODE, executionResultCode);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /*
     * Checks whether a task with the same identifier is already running, with either the same
     * or the opposite 'force' state.
     */
    private boolean isTaskAlreadyRunning(final ProcessingTaskInfo info) {
        // check if there is a task with same identifier and with same 'force' state.
        if (processingTasks.containsKey(info.getIdentifier())) {
            return true;
        }

        // creating an identifier with opposite 'force' state.
        final boolean oppositeForceValue = !info.getTaskParams().getBoolean(EXTRA_FORCE_EXECUTE, false);
        // Working on a clone leaves the Bundle of the incoming request unchanged when the flag is
        // flipped.
        final Bundle oppositeForceTaskParams = (Bundle) info.getTaskParams().clone();
        oppositeForceTaskParams.putBoolean(EXTRA_FORCE_EXECUTE, oppositeForceValue);
        final ProcessingTaskInfo oppositeForceFlagInfo = new ProcessingTaskInfo(info.getTask(), oppositeForceTaskParams);

        // check if there is a task with same identifier and with opposite 'force' state.
        return processingTasks.containsKey(oppositeForceFlagInfo.getIdentifier());
    }

    /**
     * Skips only non-forced requests whose last success is newer than the task's skip period.
     * Example: with a period of 60000 ms and a stored time 30000 ms ago, stored > now - 60000
     * holds and the run is skipped; a missing entry reads as -1.
     */
    private boolean shouldSkipTaskExecution(final Intent intent, final ProcessingTaskInfo info) {
        return !intent.getBooleanExtra(EXTRA_FORCE_EXECUTE, false) && prefs.getLong(info.getIdentifier(), -1L) > System.currentTimeMillis() - info.getTask().getSkipRestartPeriod();
    }

    private void removeTaskFromRunningList(final ProcessingTaskInfo info) {
        synchronized (lock) {
            processingTasks.remove(info.getIdentifier());
            stopSelfIfReady();
        }
    }

    private void stopSelfIfReady() {
        // Both callers already hold lock, so the size test cannot race a put or a remove.
        if (processingTasks.size() == 0) {
            stopSelf();
        }
    }

    /**
     * Only one thread at a time gets past the semaphore. The first finds isAuthenticated false and
     * logs in while holding the permit; threads that waited behind it then find it true and retry
     * at once. The permit is released before any retry, so a retry that is denied again can take
     * it.
     */
    private void loginAndRestartTask(final ProcessingTaskInfo info, final int attempt) {
        try {
            // wait until previous task is scheduled for relogin.
            authSemaphore.acquire();
        } catch (InterruptedException ignored) {
        }

        if (isAuthenticated.get()) {
            authSemaphore.release();
            // which means that another task already logged in before this task has started but was still running by the moment it checked AccessDeniedException.
            proceedTask(info, attempt);
        } else {
            final boolean loginSuccess = login();
            authSemaphore.release();

            if (loginSuccess) {
                proceedTask(info, attempt);
            } else {
                // A failed re-login ends the request with only the auth-failed bit, 2, and no more
                // attempts.
                notifyAboutTaskIsFinished(info, FLAG_TASK_EXECUTION_RESULT_CODE_ERROR_AUTH_FAILED);
                removeTaskFromRunningList(info);
            }
        }
    }

    /**
     * Logs in again with the last used credentials, choosing the standard sign-in or the other
     * login component by brand configuration, then stores the returned credentials and sets
     * isAuthenticated. Any failure in the try broadcasts ACTION_NOT_AUTHENTICATED; the early
     * return after an earlier rejection sends none.
     */
    private boolean login() {
        if (!isLastReloginSuccess) {
            return false;
        }

        boolean isLoginSuccess = false;

        final TortevoApplication app = TortevoApplication.getInstance();
        final UserCredentials credentials = app.getLastUsedUserCredentials();

        try {
            UserCredentials updatedCredentials;
            if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
                updatedCredentials = TortevoApplication.getComponent().standardLogin().loginAndCheckMigration(credentials.getUsername(), credentials.getPassword(), null, null, null, null, null, null).getCredentials();
            } else {
                updatedCredentials = TortevoApplication.getComponent().login().loginAndCheckMigration(credentials.getUsername(), credentials.getPassword(),null, true, false).getCredentials();
            }
            app.setLastUsedCredentials(updatedCredentials);
            isAuthenticated.set(true);
            isLoginSuccess = true;
            Timber.d("Re-authenticated successfully");
        } catch (TortevoException tortevoException) {
            if (tortevoException.getHttpCode() == 401 || tortevoException.getHttpCode() == 403) {
                isLastReloginSuccess = false;
            }
        } catch (Exception ex) {
            Timber.d("Re-authentication failed. %s", ex.getMessage());
        } finally {
            if (!isLastReloginSuccess || !isLoginSuccess) {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_NOT_AUTHENTICATED));
            }
        }

        return isLoginSuccess;
    }

    public static boolean isGeneralError(int taskExecutionResultCode) {
        return (taskExecutionResultCode & FLAG_TASK_EXECUTION_RESULT_CODE_ERROR) == FLAG_TASK_EXECUTION_RESULT_CODE_ERROR;
    }

    public static boolean isNetworkError(int taskExecutionResultCode) {
        return (taskExecutionResultCode & FLAG_TASK_EXECUTION_RESULT_NETWORK_ERROR) == FLAG_TASK_EXECUTION_RESULT_NETWORK_ERROR;
    }

    public static boolean isSuccess(int taskExecutionResultCode) {
        return taskExecutionResultCode == TASK_EXECUTION_RESULT_CODE_SUCCESS;
    }

    /******** COMMAND METHODS ********/

    // command asks from the running TasksService instance to resend 'task started' broadcasts to indicate the actual status of running tasks.
    public static void pingMe(Context context, TaskType... tasks) {
        // An empty list returns here, so the filter that reaches resendStartedActions is never
        // empty, since an empty filter would mean every task.
        if (tasks.length == 0) {
            return;
        }

        final Intent intent = new Intent(context, TasksService.class);

        intent.setAction(ACTION_PING_ME);

        final ArrayList<String> callActions = new ArrayList<String>();
        for (TaskType task : tasks) {
            callActions.add(task.getCallAction());
        }
        intent.putStringArrayListExtra(EXTRA_TASK_CALL_ACTIONS_FILTER, callActions);

        // Reaches onStartCommand, which resends 'started' for each running task whose call action
        // is in the list.
        context.startService(intent);
    }

    // removes ALL saved tasks last execution times.
    public static void clearAllLastExecutionTimes(final Context context) {
        // After this no non-forced request is skipped until its task succeeds again.
        context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().clear().commit();
    }

    // removes last task execution time from storage.
    // If strictIdEquality is set to 'False', ALL saved times of the given TaskType,
    // whatever their parameters, will be removed from storage.
    public static void clearTaskLastExecutionTime(final Context context, final TaskType task, final boolean strictIdEquality) {
        Timber.d("[clearTaskLastExecutionTime] task=" + task.getCallAction());

        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();

        // first, remove task execution time without additional parameters.
        edit.remove((new ProcessingTaskInfo(task, null)).getIdentifier());

        final Bundle taskParams = new Bundle();
        if (strictIdEquality) {
            // Strict mode removes only the key for an empty parameter set.
            edit.remove((new ProcessingTaskInfo(task, taskParams)).getIdentifier());
        } else {
            // remove all keys with tasks that has ids similar to our task.
            final Map<String, ?> preferenceKeys = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getAll();
            for (Map.Entry<String, ?> entry : preferenceKeys.entrySet()) {
                // Stored keys are 40 hash characters followed by the enum name, so this suffix
                // match removes every stored time of the task type, whatever its parameters.
                if (task.name().equals(entry.getKey().substring(TASK_IDENTIFIER_SHA1_LEN))) {
                    edit.remove(entry.getKey());
                }
            }
        }

        edit.commit();
    }

    public static void clearTaskLastExecutionTime(final Context context, final TaskType... tasks) {
        for (TaskType task : tasks) {
            clearTaskLastExecutionTime(context, task, false);
        }
    }

    /**
     * Returns the newest stored time for the task type over all parameter sets, or 0 when none is
     * stored; the Long cast holds because proceedTask stores only longs.
     */
    private static long getTaskMaxLastExecutionTime(final Context context, final TaskType task) {
        long max = 0;
        // find the latest execution time among all keys of this task type.
        final Map<String, ?> preferenceKeys = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> entry : preferenceKeys.entrySet()) {
            if (task.name().equals(entry.getKey().toString().substring(TASK_IDENTIFIER_SHA1_LEN))) {
                final long value = (Long) entry.getValue();
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    /**
     * Returns the stored time for these exact parameters (0 when absent) or, if later, the newest
     * run of any related task type under any parameters. Example: own time 1000 and related types
     * at 1500 and 800 give 1500.
     */
    public static long getTaskLastExecutionTime(final Context context, final TaskType task, final Bundle taskParam) {
        Timber.d("[getTaskLastExecutionTime] task=" + task.getCallAction());

        long taskLastExecTime = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getLong((new ProcessingTaskInfo(task, taskParam)).getIdentifier(), 0);
        final TaskType[] relatedTasksList = task.getRelatedTasksList();

        // process related tasks if exist.
        if (relatedTasksList != null) {
            for (TaskType relatedTask : relatedTasksList) {
                long relatedTaskExecTime = getTaskMaxLastExecutionTime(context, relatedTask);
                if (relatedTaskExecTime > taskLastExecTime) {
                    taskLastExecTime = relatedTaskExecTime;
                }
            }
        }

        return taskLastExecTime;
    }

    /**
     * Pairs a task type with its parameter Bundle and an identifier computed once, which is the
     * key in both the running-task map and the preferences file.
     */
    private static class ProcessingTaskInfo   {
        private final TaskType task;
        private final Bundle taskParams;
        private final String identifier;

        public ProcessingTaskInfo(final TaskType task, final Bundle taskParams) {
            this.task = task;
            // The given Bundle is kept by reference, and force=false is added to that same object
            // when missing.
            this.taskParams = (taskParams == null) ? new Bundle() : taskParams;
            if (!this.taskParams.containsKey(EXTRA_FORCE_EXECUTE)) {
                this.taskParams.putBoolean(EXTRA_FORCE_EXECUTE, false);
            }
            this.identifier = buildIdentifier();
        }

        public TaskType getTask() {
            return task;
        }

        public Bundle getTaskParams() {
            return taskParams;
        }

        public String getIdentifier() {
            return identifier;
        }

        /**
         * Builds the call action followed by each parameter key and value in sorted key order,
         * with force left out, hashes that with SHA-1 and appends the enum name. Example: params
         * {b=2, a=1, force=true} hash the action followed by "a1b2".
         */
        private String buildIdentifier() {
            final StringBuilder s = new StringBuilder(task.getCallAction());
            if (taskParams.size() > 0) {
                // sort keys so Bundles with same keys and values give the same identifier.
                final TreeSet<String> keysSet = new TreeSet<String>(taskParams.keySet());
                keysSet.remove(EXTRA_FORCE_EXECUTE);
                for (String key : keysSet) {
                    s.append(key);
                    s.append(taskParams.get(key));
                }
            }
            String taskToSha1 = s.toString();
            try {
                // If hashing throws, the unhashed string is returned without the enum name.
                taskToSha1 = StringUtils.toSha1(taskToSha1) + task.name();
            } catch (Exception ignored) {
            }
            return taskToSha1;
        }
    }
}
