/*
 * Declares the workout calls the app makes to the server: listing, refreshing, adding, editing,
 * viewing and removing workouts, plus category, x-capture and MET value lookups. WorkoutClient
 * implements it, and there each boolean result is the isSuccess of the verified response.
 */
package com.tortevo.mobile.workouts.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.request.XCaptureParameters;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.MetValue;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.io.IOException;
import java.util.List;

/**
 * Remote workout operations for the current exerciser; every method may throw TortevoException or
 * IOException, which callers must handle.
 */
public interface WorkoutApi {

    Workouts workouts(WorkoutsParameters workoutsParameters) throws TortevoException, IOException;

    /**
     * Takes no arguments; in WorkoutClient it posts to a fixed path that holds no exerciser UUID
     * or workout id.
     */
    boolean refreshWorkouts() throws TortevoException, IOException;

    boolean addWorkout(EditWorkoutParameters workoutParameters) throws TortevoException, IOException;

    /**
     * workoutId picks the workout to change; the same EditWorkoutParameters type also serves
     * addWorkout.
     */
    boolean editWorkout(int workoutId, EditWorkoutParameters workoutParameters) throws TortevoException, IOException;

    Details getDetails(int workoutId) throws TortevoException, IOException;

    boolean removeWorkout(int workoutId) throws TortevoException, IOException;

    Category[] categories() throws TortevoException, IOException;

    boolean addXCapture(XCaptureParameters xCaptureParameters) throws IOException, TortevoException;

    List<MetValue> getMetValues() throws IOException, TortevoException;


}
