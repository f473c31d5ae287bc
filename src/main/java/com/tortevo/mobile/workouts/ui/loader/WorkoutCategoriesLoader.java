/*
 * Loads the workout categories in the background through WorkoutCategoriesStorageDAO. The workout
 * categories content URI goes to AbstractLoader, and each loadInBackground call creates a new DAO
 * and returns its result unchanged.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.dao.WorkoutCategoriesStorageDAO;
import com.tortevo.mobile.workouts.model.WorkoutCategories;

public class WorkoutCategoriesLoader extends AbstractLoader<WorkoutCategories>{

    public WorkoutCategoriesLoader(Context context) {
        super(context, StorageContract.WorkoutCategories.CONTENT_URI);
    }

    @Override
    public WorkoutCategories loadInBackground() {
        return new WorkoutCategoriesStorageDAO(getContext()).getWorkoutCategories();
    }
}
