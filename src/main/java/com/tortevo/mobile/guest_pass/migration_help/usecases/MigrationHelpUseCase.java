/*
 * Starts an account check by wrapping the key and value strings in a new CheckupValidationTask. It
 * hands that task, the context and the executor to UseCaseUtils.executeTaskIfConnectionAvailable,
 * and returns that helper's int result unchanged.
 */
package com.tortevo.mobile.guest_pass.migration_help.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.guest_pass.migration_help.task.CheckupValidationTask;

public class MigrationHelpUseCase implements IMigrationHelpUseCase
{
    private final TasksExecutor tasksExecutor;
    private final Context context;

    public MigrationHelpUseCase(Context context, TasksExecutor tasksExecutor) {
        this.tasksExecutor = tasksExecutor;
        this.context = context;
    }

    @Override
    public int validateAccount(String keyEmailOrXid, String valueEmailOrXid)
    {
        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, new CheckupValidationTask(keyEmailOrXid, valueEmailOrXid), true);
    }
}
