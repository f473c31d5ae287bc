/*
 * Turns a locate-account request into a task, either by barcode plus last name or by email. It
 * hands the task, with the stored context and executor, to
 * UseCaseUtils.executeTaskIfConnectionAvailable and returns that call's int unchanged.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.locate_user.task.LocateByBarcodeTask;
import com.tortevo.mobile.locate_user.task.LocateByEmailTask;

public class LocateUseCase implements ILocateUseCase {

    /**
     * Both fields are set only by the constructor and shared by every call.
     */
    Context context;
    TasksExecutor tasksExecutor;

    public LocateUseCase(Context context, TasksExecutor tasksExecutor) {
        this.context = context;
        this.tasksExecutor = tasksExecutor;
    }

    @Override
    public int locateByBarCode(String barcode, String lastName) {

        LocateByBarcodeTask task = new LocateByBarcodeTask(barcode, lastName);

        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);

    }

    @Override
    public int locateByEmail(String emailAddress) {

        LocateByEmailTask task = new LocateByEmailTask(emailAddress);

        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);
    }
}
