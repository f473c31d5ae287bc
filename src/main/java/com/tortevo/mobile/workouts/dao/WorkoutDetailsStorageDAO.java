package com.tortevo.mobile.workouts.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.workouts.model.Details;

import timber.log.Timber;

/**
 *         Database storage DAO
 *         DAO is responsible for work with structured object data (Workouts details) in internal DB
 */
public class WorkoutDetailsStorageDAO extends AbstractDatabaseStorageDAO {

    public WorkoutDetailsStorageDAO(Context context) {

        super(context, DbTables.WorkoutDetails);
    }

    /**
     * Cleaning up DB by workout id
     *
     * @param workoutId
     * @return true if there was data and it was successfully deleted
     */
    public boolean cleanupById(int workoutId) {

        // Same "silent" delete variant as the other storage DAOs use.
        Uri uri = Uri.withAppendedPath(StorageContract.WorkoutDetails.CONTENT_URI, "silent");

        // The id is an int, so concatenating it cannot break the SQL.
        String selection = "workout_id" + "=" + workoutId;

        return contentResolver.delete(uri, selection, null) > 0;
    }

    /**
     * Get workout details from DB by id
     *
     * @param workoutId
     * @return Details instance
     */
    public Details getWorkoutDetailsById(int workoutId) {

        Details workoutDetails = null;
        Cursor cursor = null;

        try {

            String selection = "workout_id" + "=" + workoutId;

            cursor = contentResolver.query(StorageContract.WorkoutDetails.CONTENT_URI, null, selection, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                workoutDetails = Details.fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[getWorkouts] " + e.getMessage());
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }
        return workoutDetails;
    }
}
