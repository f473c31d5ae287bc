/*
 * Loads the details of one workout. onCreateLoader gives the loader manager a
 * HrmWorkoutDetailsLoader for the stored workout id. loadData runs a LoadWorkoutDetailsTask for
 * that same id on the tasks executor through UseCaseUtils, passing it the application's network
 * info and whether the refresh was manual.
 */
package com.tortevo.mobile.hrm_workouts.usecase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.DataObservableUseCase;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.task.LoadWorkoutDetailsTask;

public class HrmWorkoutDetailsUseCase extends DataObservableUseCase<Details> implements ILoadDataUseCase<Details>{

    TasksExecutor tasksExecutor;

    /**
     * Fixed at construction, so the loader and every task created later all target the same
     * workout.
     */
    private final int workoutId;

    public HrmWorkoutDetailsUseCase(Context context,
                                    TasksExecutor tasksExecutor,
                                    LoaderManager loaderManager,
                                    int workoutId) {
        super(context, loaderManager);
        this.tasksExecutor = tasksExecutor;
        this.workoutId = workoutId;
    }

    @Override
    public Loader<Details> onCreateLoader(int id, Bundle args) {
        return new HrmWorkoutDetailsLoader(context, workoutId);
    }

    @Override
    public int loadData(boolean manualRefresh) {
        return UseCaseUtils.executeTaskIfConnectionAvailable(
                TortevoApplication.getComponent().networkInfo(),
                tasksExecutor, new LoadWorkoutDetailsTask(workoutId), manualRefresh);
    }
}
