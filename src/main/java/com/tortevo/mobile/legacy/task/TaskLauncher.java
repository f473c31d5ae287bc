/*
 * Builds a Bundle of string and boolean extras, then starts TasksService with the task's call
 * action and those extras when the device is online. The context is held only through a weak
 * reference; once it is gone, launch does nothing. Offline, a forced launch from an Activity shows
 * an error snackbar whose action retries the forced launch, and any other offline launch is
 * dropped silently. isTaskStarted reports only on the most recent attempt.
 */
package com.tortevo.mobile.legacy.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

import java.lang.ref.WeakReference;

/**
 * Starts a TaskType on TasksService with its parameters, when the device is online; a forced
 * launch while offline shows a retry snackbar.
 */
@Deprecated
public class TaskLauncher {

    private final WeakReference<Context> contextRef;
    private final TaskType task;
    private final Bundle params = new Bundle();
    private boolean taskStarted;

    private TaskLauncher(Context context, TaskType task) {
        this.contextRef = new WeakReference<>(context);
        this.task = task;
    }

    public static TaskLauncher initTask(Context context, TaskType task) {
        return new TaskLauncher(context, task);
    }

    public TaskLauncher addExtra(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public TaskLauncher addExtra(String key, boolean value) {
        params.putBoolean(key, value);
        return this;
    }

    /**
     * Starts the task unless it ran within its skip period.
     */
    public TaskLauncher launch() {
        // Honours a force flag already put into params under EXTRA_FORCE_EXECUTE, false when none
        // was added.
        return launch(params.getBoolean(TasksService.EXTRA_FORCE_EXECUTE, false));
    }

    /**
     * Starts the task even if it ran recently.
     */
    public TaskLauncher launchForce() {
        return launch(true);
    }

    /**
     * Whether the last launch reached TasksService.
     */
    public boolean isTaskStarted() {
        return taskStarted;
    }

    private TaskLauncher launch(boolean force) {
        Context context = contextRef.get();
        // Reset before each attempt, so a collected context or an offline launch reports false.
        taskStarted = false;
        if (context == null) {
            return this;
        }
        if (NetworkUtils.isConnectedToNetwork(context)) {
            // Overwrites any earlier flag in params, so after launchForce a later plain launch()
            // on this launcher also reads true and runs forced.
            params.putBoolean(TasksService.EXTRA_FORCE_EXECUTE, force);
            Intent intent = new Intent(context, TasksService.class)
                    .setAction(task.getCallAction())
                    .putExtras(params);
            // startService returns null when the service cannot be found, which leaves taskStarted
            // false.
            taskStarted = context.startService(intent) != null;
        } else if (force && context instanceof Activity) {
            SnackbarHelper.showErrorSnackbar((Activity) context, context.getString(R.string.alert_no_connection),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retries on the same launcher with the same params, again forced.
                            launchForce();
                        }
                    });
        }
        return this;
    }
}
