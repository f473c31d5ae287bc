package com.tortevo.mobile.legacy.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

/**
 * The legacy single-item fragment: the core ItemFragment driven by TasksService tasks instead of
 * event-bus tasks. The load task (with its params) is launched when the screen syncs its data,
 * and the started/finished broadcasts of the load, other-load and send tasks reach the hooks
 * below while the fragment is resumed and visible. Legacy item screens listen to no task events.
 */
@Deprecated
public abstract class ItemFragment<E> extends com.tortevo.mobile.core.ui.fragment.ItemFragment<E> {

    /**
     * This one instance is both registered and unregistered, so the two calls match.
     */
    private final BroadcastReceiver tasksBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTaskBroadcast(intent);
        }
    };

    /**
     * This guards against a double registration, which would deliver each broadcast twice.
     */
    private boolean isTasksReceiverRegistered = false;

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Legacy item screens use the task broadcasts below, not event-bus listeners.
        return null;
    }

    /**
     * The task that loads the item; none by default, so nothing is launched.
     */
    @Nullable
    protected TaskType getLoadDataTask() {
        return null;
    }

    /**
     * Further tasks whose results the screen shows; only their finish is reported.
     */
    @Nullable
    protected TaskType[] getLoadOtherDataTasks() {
        return null;
    }

    /**
     * The params the load task is launched with: String and boolean values only, as TaskLauncher
     * takes them.
     */
    @Nullable
    protected Bundle getLoadDataTaskParams() {
        return null;
    }

    /**
     * Tasks the screen launches itself to send data.
     */
    @Nullable
    protected TaskType[] getSendDataTasks() {
        return null;
    }

    @Override
    protected void syncDataAndCheckConnectionIfVisibleToUser() {
        // Registered before the load task is launched, so its 'started' broadcast is not missed.
        if (stateHelper.isFragmentVisibleToUser()) {
            registerTasksReceiver();
        }
        super.syncDataAndCheckConnectionIfVisibleToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, when getActivity() is still null.
        if (!isVisibleToUser && getActivity() != null) {
            unregisterTasksReceiver();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts sent while paused are missed; the receiver is registered again when the
        // screen syncs.
        unregisterTasksReceiver();
    }

    /**
     * Launches the load task; true when it reached TasksService.
     */
    @Override
    protected boolean postLoadDataTask(boolean doForceReload) {
        final TaskType loadTask = getLoadDataTask();
        // Without a load task nothing is launched and the load counts as not started.
        if (loadTask == null) {
            return false;
        }

        // The launcher holds the activity weakly; if it is gone, the launch is dropped.
        final TaskLauncher launcher = TaskLauncher.initTask(getActivity(), loadTask);
        final Bundle params = getLoadDataTaskParams();
        if (params != null) {
            for (String key : params.keySet()) {
                // A value that is neither Boolean nor String fails the cast with a
                // ClassCastException. A null value goes in as a null String.
                final Object value = params.get(key);
                if (value instanceof Boolean) {
                    launcher.addExtra(key, (Boolean) value);
                } else {
                    launcher.addExtra(key, (String) value);
                }
            }
        }

        // A forced reload skips the task's skip period. While offline it also shows the retry
        // snackbar.
        if (doForceReload) {
            launcher.launchForce();
        } else {
            launcher.launch();
        }
        // This is false when offline, when the activity is gone, or when the service was not
        // found.
        return launcher.isTaskStarted();
    }

    protected void loadDataStarted(@Nullable Intent intent) {
        loadDataStarted();
    }

    protected void loadDataFinished(@Nullable Intent intent, int resultCode) {
        loadDataFinished(toTaskFinishedEvent(resultCode));
    }

    /**
     * The other data reaches the screen through its loader; nothing more to do by default.
     */
    protected void loadOtherDataFinished(TaskType taskType, @Nullable Intent intent, int resultCode) {
    }

    protected void sendDataStarted(TaskType taskType, @Nullable Intent intent) {
        sendDataStarted();
    }

    protected void sendDataFinished(TaskType taskType, @Nullable Intent intent, int resultCode) {
        sendDataFinished(toTaskFinishedEvent(resultCode));
    }

    private void onTaskBroadcast(Intent intent) {
        final String action = intent.getAction();
        // A broadcast without a result code counts as a success.
        final int resultCode = intent.getIntExtra(TasksService.EXTRA_TASK_EXECUTION_RESULT_CODE,
                TasksService.TASK_EXECUTION_RESULT_CODE_SUCCESS);

        // The three groups are checked independently, so a task listed in more than one group
        // reaches each matching hook.
        final TaskType loadTask = getLoadDataTask();
        if (loadTask != null) {
            if (loadTask.getTaskStartedAction().equals(action)) {
                loadDataStarted(intent);
            } else if (loadTask.getTaskFinishedAction().equals(action)) {
                loadDataFinished(intent, resultCode);
            }
        }

        final TaskType[] otherTasks = getLoadOtherDataTasks();
        if (otherTasks != null) {
            for (TaskType task : otherTasks) {
                // Only the finish of these tasks is matched, just as only their finish action is
                // in the filter.
                if (task.getTaskFinishedAction().equals(action)) {
                    loadOtherDataFinished(task, intent, resultCode);
                }
            }
        }

        final TaskType[] sendTasks = getSendDataTasks();
        if (sendTasks != null) {
            for (TaskType task : sendTasks) {
                if (task.getTaskStartedAction().equals(action)) {
                    sendDataStarted(task, intent);
                } else if (task.getTaskFinishedAction().equals(action)) {
                    sendDataFinished(task, intent, resultCode);
                }
            }
        }
    }

    private void registerTasksReceiver() {
        // Guarded, as both onResume and the visible hint sync; a second registration would
        // deliver every broadcast twice.
        if (isTasksReceiverRegistered) {
            return;
        }

        // The filter is built from the task getters at registration time. Tasks the getters return
        // later are heard only after the receiver is registered again.
        final IntentFilter filter = new IntentFilter();
        final TaskType loadTask = getLoadDataTask();
        if (loadTask != null) {
            filter.addAction(loadTask.getTaskStartedAction());
            filter.addAction(loadTask.getTaskFinishedAction());
        }
        final TaskType[] otherTasks = getLoadOtherDataTasks();
        if (otherTasks != null) {
            for (TaskType task : otherTasks) {
                filter.addAction(task.getTaskFinishedAction());
            }
        }
        final TaskType[] sendTasks = getSendDataTasks();
        if (sendTasks != null) {
            for (TaskType task : sendTasks) {
                filter.addAction(task.getTaskStartedAction());
                filter.addAction(task.getTaskFinishedAction());
            }
        }

        // Only local broadcasts within the app are received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(tasksBroadcastReceiver, filter);
        isTasksReceiverRegistered = true;
    }

    private void unregisterTasksReceiver() {
        if (isTasksReceiverRegistered) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(tasksBroadcastReceiver);
            isTasksReceiverRegistered = false;
        }
    }

    /**
     * The legacy result flags in the form the core ItemFragment reports errors with; a network
     * error also carries the general error flag, so it is checked first.
     */
    private static TaskFinishedEvent toTaskFinishedEvent(int resultCode) {
        final TaskExecutionResult result;
        // Any code that is not success, network error or general error is reported as an auth
        // error.
        if (TasksService.isSuccess(resultCode)) {
            result = TaskExecutionResult.SUCCESS;
        } else if (TasksService.isNetworkError(resultCode)) {
            result = TaskExecutionResult.NETWORK_ERROR;
        } else if (TasksService.isGeneralError(resultCode)) {
            result = TaskExecutionResult.GENERAL_ERROR;
        } else {
            result = TaskExecutionResult.AUTH_ERROR;
        }
        return new TaskFinishedEvent().setTaskExecutionResult(result);
    }
}
