/*
 * Front end for posting one task: it checks connectivity and hands the task to the application
 * when the network is up. When the network is down and the launch is forced, it instead shows an
 * error snackbar whose action retries a forced launch. The context is held weakly, and the
 * snackbar appears only while that context is still reachable and is an activity. launchSync skips
 * the connectivity check and blocks for the task's finished event.
 */
package com.tortevo.mobile.core.task;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

import java.lang.ref.WeakReference;

public class TaskLauncher {

    private WeakReference<Context> contextRef;
    private Task task;
    private String offlineMessage;
    private boolean forceExecute;

    private TaskLauncher(Context context, Task task, boolean force) {
        this.contextRef = new WeakReference<>(context);
        this.task = task;
        this.forceExecute = force;
        // The default offline message is read here, while the context is still held strongly by
        // the caller.
        this.offlineMessage = context.getString(R.string.alert_no_connection);
    }

    public static TaskLauncher initTask(Context context, Task task, boolean force) {
        return new TaskLauncher(context, task, force);
    }

    public static TaskLauncher initTask(Context context, Task task) {
        // This overload defaults to forced execution: the executor ignores the skip period, and an
        // offline attempt shows the snackbar.
        return new TaskLauncher(context, task, true);
    }

    public TaskLauncher setOfflineMessage(String offlineMessage) {
        this.offlineMessage = offlineMessage;
        return this;
    }

    public TaskLauncher setLastUpdatedOfflineMessage() {
        Context context = contextRef.get();
        // An empty message is used when the context has already been collected.
        String baseOfflineMessage = "";
        if (context != null) {
            baseOfflineMessage = context.getString(R.string.alert_no_connection);
        }
        return setLastUpdatedOfflineMessage(baseOfflineMessage);
    }

    public TaskLauncher setLastUpdatedOfflineMessage(String baseOfflineMessage) {
        // The given text is stored unchanged as the offline message.
        this.offlineMessage = baseOfflineMessage;
        return this;
    }

    public boolean launch() {
        return launch(forceExecute);
    }

    /**
     * The force flag does two jobs: it tells the executor to ignore the recent-run skip, and it
     * decides whether an offline attempt is shown to the user. Returns false only when there is no
     * network.
     */
    public boolean launch(boolean force) {
        TortevoApplication app = TortevoApplication.getInstance();
        if (NetworkUtils.isConnectedToNetwork(app)) {
            app.postTask(task, force);
            return true;
        } else {
            if (force) {
                showOfflineNotificationIfNeeded();
            }
            return false;
        }
    }

    public TaskFinishedEvent launchSync() throws Exception {
        TortevoApplication app = TortevoApplication.getInstance();
        // Blocks the calling thread until the task finishes, with no connectivity check and no
        // skip-period check.
        return app.postTaskSync(task);
    }

    private void showOfflineNotificationIfNeeded() {
        Context context = contextRef.get();
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        SnackbarHelper.showErrorSnackbar((Activity)context, offlineMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry is forced, so a retry made while still offline shows the snackbar
                // again.
                launch(true);
            }
        });
    }
}
