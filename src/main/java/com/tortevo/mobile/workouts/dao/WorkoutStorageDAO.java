/*
 * Caches workout rows in the Workouts table, where each row is tagged by source filter, interval
 * type and a view_type of LIST or CHART. The bulkSave methods set the view_type tag before
 * delegating to the base class, the cleanup methods delete by the same tags, list queries read
 * rows at or before a start date newest first, and chart queries read a date range oldest first.
 * Filter values enter SQL as their toString text in single quotes. The list, chart and count reads
 * swallow errors and return empty lists or zero.
 */
package com.tortevo.mobile.workouts.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**         Database storage DAO
 * DAO is responsible for work with structured object data (Workouts) in internal DB
 */

public class WorkoutStorageDAO extends AbstractDatabaseStorageDAO {

    /**
     * Its constant names, via toString, are the values stored in the view_type column.
     */
    public enum WorkoutPurpose { LIST, CHART }

    public WorkoutStorageDAO(Context context) {
        super(context, DbTables.Workouts);
    }

    /**
     * A null workoutPurpose drops the view_type condition, so rows for both LIST and CHART are
     * deleted.
     */
    public boolean cleanupByIntervalAndSource(WorkoutsParameters.IntervalFilter intervalFilter,
                                              WorkoutsParameters.SourceFilter sourceFilter,
                                              WorkoutPurpose workoutPurpose) {
        String where = "workout_source_filter" + "=" + "'" + sourceFilter.toString() + "'" + " AND "
                + "workout_interval_type" + "=" + "'" + intervalFilter.toString() + "'"
                + (workoutPurpose != null ? (" AND " + "view_type" + "=" + "'" + workoutPurpose.toString() + "'") : "");

        int delCount = 0;
        boolean deleted = false;

        try {
            delCount = contentResolver.delete(
                    Uri.withAppendedPath(StorageContract.Workouts.CONTENT_URI, "silent"), where, null);
            deleted = delCount > 0;
        } catch (SQLiteException e) { // a failed delete counts as nothing deleted
        }

        return deleted;
    }

    public boolean cleanupByIntervalAndSourceForChart(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
        return cleanupByIntervalAndSource(intervalFilter, sourceFilter, WorkoutPurpose.CHART);
    }

    public boolean cleanupByIntervalAndSourceForList(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
        return cleanupByIntervalAndSource(intervalFilter, sourceFilter, WorkoutPurpose.LIST);
    }

    /**
     * Returns LIST rows with start_date_utc at or before startDateUtc, newest first, at most limit
     * of them when limit is positive; never null.
     */
    public List<Interval> getWorkoutsForList(long startDateUtc,
                                             WorkoutsParameters.IntervalFilter intervalFilter,
                                             WorkoutsParameters.SourceFilter sourceFilter,
                                             int limit) {

        Workouts workouts = new Workouts();
        Cursor cursor = null;

        try {
            String selection = composeSelectionForList(startDateUtc, intervalFilter, sourceFilter);

            String orderBy = "start_date_utc" + " DESC";
            if (limit > 0) {
                // The query call has no limit argument, so LIMIT rides on the sort-order string; a
                // limit of zero or less returns all matches.
                orderBy += " LIMIT " + limit;
            }

            cursor = contentResolver.query(StorageContract.Workouts.CONTENT_URI, null, selection, null, orderBy);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                // Workouts.fromCursor is handed the cursor already on its first row.
                workouts = Workouts.fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[getWorkoutsForList] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return workouts.getIntervals() == null ? new ArrayList<Interval>() : workouts.getIntervals();
    }

    public List<Interval> getWorkoutsForBarChart(long from, long to,
                                                 WorkoutsParameters.IntervalFilter intervalFilter,
                                                 WorkoutsParameters.SourceFilter sourceFilter,
                                                 int dateCount) {
        Workouts workouts = new Workouts();
        Cursor cursor = null;

        try {
            String selection =
                    "start_date_utc" + " >= " + from + " AND "
                            + "start_date_utc" + " <= " + to
                            + " AND " + "workout_interval_type" + "=" + "'" + intervalFilter.toString() + "'"
                            + " AND " + "workout_source_filter" + "=" + "'" + sourceFilter.toString() + "'"
                            + " AND " + "view_type" + "=" + "'" + WorkoutPurpose.CHART.toString() + "'";

            String orderBy = "start_date_utc" + " ASC";
            // Unlike the list query, LIMIT is always appended, so dateCount also caps the rows
            // read.
            orderBy += " LIMIT " + dateCount;

            cursor = contentResolver.query(StorageContract.Workouts.CONTENT_URI, null, selection, null, orderBy);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                workouts = Workouts.fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[getWorkouts] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // All or nothing: with dateCount 7 and only 5 intervals the caller gets an empty list
        // rather than a partial range.
        return workouts.getIntervals() == null || workouts.getIntervals().size() < dateCount ? new ArrayList<Interval>() : workouts.getIntervals();
    }

    /**
     * Shared by getWorkoutsForList and countSpecificWorkouts, so both filter the same LIST rows.
     */
    private String composeSelectionForList(long startDateUtc, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
        return "start_date_utc" + " <= " + startDateUtc
                + " AND " + "workout_interval_type" + "=" + "'" + intervalFilter.toString() + "'"
                + " AND " + "workout_source_filter" + "=" + "'" + sourceFilter.toString() + "'"
                + " AND " + "view_type" + "=" + "'" + WorkoutPurpose.LIST.toString() + "'";
    }

    /**
     * Counts with a count(*) projection over the list selection; any exception, including a null
     * cursor, leaves the result at 0.
     */
    public int countSpecificWorkouts(long startDateUtc, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter, int limit) {

        int count = 0;
        Cursor cursor = null;

        String selection = composeSelectionForList(startDateUtc, intervalFilter, sourceFilter);

        String orderBy = null;
        if (limit > 0) {
            orderBy = " LIMIT " + limit;
        }

        try {
            cursor = contentResolver.query(StorageContract.Workouts.CONTENT_URI, new String[]{"count(*) AS count"}, selection, null, orderBy);

            cursor.moveToFirst();
            count = cursor.getInt(0);
        } catch (Exception e) {
            Timber.e(e, "[getWorkouts] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns the open cursor, possibly null; the caller owns it and must close it.
     */
    public Cursor getWorkouts(final String selection, final String[] selectionArgs){
        return contentResolver.query( getStorageContentUri(), null, selection, selectionArgs, null);
    }

    /**
     * Bulk save method
     *
     * @param items
     */
    public void bulkSaveForChart(List<ContentValues> items) {
        // Mutates the caller's ContentValues, overwriting any view_type they already held.
        for (ContentValues cv : items) {
            cv.put("view_type", WorkoutPurpose.CHART.toString());
        }
        super.bulkSave(items);
    }

    public void bulkSaveForList(List<ContentValues> items) {
        for (ContentValues cv : items) {
            cv.put("view_type", WorkoutPurpose.LIST.toString());
        }
        super.bulkSave(items);
    }

    /**
     * Binds the id as an argument and, unlike the cleanup methods, deletes through the plain
     * content URI without the silent segment.
     */
    public boolean deleteWorkoutById(long id) {
        return contentResolver.delete(StorageContract.Workouts.CONTENT_URI, "id = ?", new String[]{Long.toString(id)}) > 0;
    }
}
