/*
 * Caches workout categories in the WorkoutCategories table through the inherited content resolver:
 * cleanup empties it, getWorkoutCategories reads the rows into Category objects, and
 * getCategoryNameById looks up one name by category_id.
 */
package com.tortevo.mobile.workouts.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.WorkoutCategories;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 *         Database storage DAO
 *         DAO is responsible for work with structured object data (workout categories) in internal DB
 */
public class WorkoutCategoriesStorageDAO extends AbstractDatabaseStorageDAO {

    public WorkoutCategoriesStorageDAO(Context context) {

        super(context, DbTables.WorkoutCategories);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.WorkoutCategories.CONTENT_URI;
    }

    /**
     * Clean up DB table
     *
     * @return TRUE if there was data and it was successfully deleted
     */
    @Override
    public boolean cleanup() {
        /***** concat query params for silent delete action ********/
        Uri uri = Uri.withAppendedPath(StorageContract.WorkoutCategories.CONTENT_URI, "silent");

        // An already empty table therefore reports false.
        return contentResolver.delete(uri, null, null) > 0;
    }

    /**
     * Get workout categories from DB
     *
     * @return instance of WorkoutCategories
     */
    public WorkoutCategories getWorkoutCategories() {

        // Never returns null; on an empty table, a null cursor or a read error the list is empty
        // or holds the rows read so far.
        List<Category> items = new ArrayList<>();
        Cursor cursor = null;

        try {

            cursor = contentResolver.query(StorageContract.WorkoutCategories.CONTENT_URI, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {

                while (!cursor.isAfterLast()) {

                    Category item = Category.fromCursor(cursor);
                    items.add(item);
                    // Advancing inside the loop is what lets isAfterLast end it.
                    cursor.moveToNext();
                }
            }

        } catch (Exception e) {
            // Any exception is logged and swallowed; the finally block still closes the cursor.
            Timber.e(e, "[getWorkoutCategories] " + e.getMessage());
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        return new WorkoutCategories(items);
    }

    public String getCategoryNameById(Integer categoryId) {
        // Stays null when no row matches or the query yields no cursor.
        String categoryName = null;

        String selection = "category_id" + "=?";
        // The id is bound as a selection argument; a null categoryId throws NullPointerException
        // at toString.
        Cursor cursor = contentResolver.query(StorageContract.WorkoutCategories.CONTENT_URI,
                null, selection, new String[]{categoryId.toString()}, null);

        if (cursor != null && cursor.moveToFirst()) {

            // Only the first matching row is read.
            categoryName = CursorUtils.getString(cursor, "category_name");
        }

        if (cursor != null) {
            cursor.close();
        }

        return categoryName;
    }
}
