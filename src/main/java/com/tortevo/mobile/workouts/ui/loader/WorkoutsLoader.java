/*
 * Loads the workout list in the background through WorkoutStorageDAO, filtered by the interval and
 * source filters given at construction. It passes the workouts content URI to AbstractLoader. On
 * each load it queries with the current time, so repeated loads are measured from the moment they
 * run.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.List;

public class WorkoutsLoader extends AbstractLoader<List<Interval>> {

    private WorkoutsParameters.IntervalFilter intervalFilter;
    private WorkoutsParameters.SourceFilter sourceFilter;

    public WorkoutsLoader(Context context, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
        super(context, StorageContract.Workouts.CONTENT_URI);
        this.intervalFilter = intervalFilter;
        this.sourceFilter = sourceFilter;
    }

    @Override
    public List<Interval> loadInBackground() {
        WorkoutStorageDAO workoutsDAO = new WorkoutStorageDAO(getContext());
        // System.currentTimeMillis() is read at load time rather than at construction, and the
        // trailing 0 goes to the DAO unchanged.
        return workoutsDAO.getWorkoutsForList(System.currentTimeMillis(), intervalFilter, sourceFilter, 0);
    }

}
