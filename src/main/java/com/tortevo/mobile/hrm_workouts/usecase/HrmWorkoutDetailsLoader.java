package com.tortevo.mobile.hrm_workouts.usecase;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.dao.WorkoutDetailsStorageDAO;
import com.tortevo.mobile.workouts.model.Details;

/**
 * Reads the stored details of one workout, reloading when the stored details change; null while
 * none are stored.
 */
public class HrmWorkoutDetailsLoader extends AbstractLoader<Details> {

    /**
     * The stored details are read for this id only; the id is fixed for the loader's life.
     */
    private final int workoutId;

    public HrmWorkoutDetailsLoader(Context context, int workoutId) {
        // This URI is the one whose changes make the loader load again.
        super(context, StorageContract.WorkoutDetails.CONTENT_URI);
        this.workoutId = workoutId;
    }

    @Override
    public Details loadInBackground() {
        // This runs off the main thread and returns null while no details are stored for the id.
        return new WorkoutDetailsStorageDAO(getContext()).getWorkoutDetailsById(workoutId);
    }
}
