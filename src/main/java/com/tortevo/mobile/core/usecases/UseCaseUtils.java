/*
 * Shared start-result codes for data-loading use cases, plus a helper that posts a task only when
 * the network is connected.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.NetworkUtils;

public final class UseCaseUtils {

    /** successfully started */
    public static final int STARTED_SUCCESSFULLY = 0;
    /** error: no internet connection */
    public static final int START_ERROR_NO_INTERNET_CONNECTION = 1;
    /** update data not required */
    public static final int SHOULD_NOT_START = 2;

    /**
     * The Context argument is unused; network state comes from the application component instead.
     */
    @Deprecated
    public static int executeTaskIfConnectionAvailable(Context context, TasksExecutor tasksExecutor, Task task, boolean force) {
        return executeTaskIfConnectionAvailable(TortevoApplication.getComponent().networkInfo(), tasksExecutor, task, force);
    }

    /**
     * When connected, posts the task with force passed through to the executor and returns
     * STARTED_SUCCESSFULLY. Otherwise the task is not posted and
     * START_ERROR_NO_INTERNET_CONNECTION is returned. This method never produces SHOULD_NOT_START.
     */
    public static int executeTaskIfConnectionAvailable(NetworkInfo networkInfo, TasksExecutor tasksExecutor, Task task, boolean force) {
        int result = START_ERROR_NO_INTERNET_CONNECTION;
        if (NetworkUtils.isConnectedToNetwork(networkInfo)) {
            tasksExecutor.postTask(task, force);
            result = STARTED_SUCCESSFULLY;
        }
        return result;
    }

}
