/*
 * Stores the training request types a brand offers as rows through the content resolver, and reads
 * them back as enum values. Rows are written as ContentValues that each carry a "name" and read
 * back with TrainingRequestType.fromCursor.
 */
package com.tortevo.mobile.training.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.training.model.TrainingRequestType;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TrainingStorageDAO extends AbstractDatabaseStorageDAO {

    public TrainingStorageDAO(Context context) {
        super(context, DbTables.Training);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.TrainingFeatures.CONTENT_URI;
    }


    /**
     * Replaces the stored training types with the given rows (a "name" each), as the brand offers
     * them.
     */
    public void saveTrainingTypes(List<ContentValues> trainingTypes) {
        // Clearing first makes this a full replace, so saving the same list twice leaves no
        // duplicate rows.
        cleanup();
        bulkSave(trainingTypes);
    }

    public List<TrainingRequestType> getTrainingTypes() {
        Cursor cursor = null;
        List<TrainingRequestType> availableFeatures = new ArrayList<>();

        try {
            // Reads all columns of every row, sorted by name, so the result order does not depend
            // on the order the rows were saved in.
            cursor = contentResolver.query(StorageContract.TrainingFeatures.CONTENT_URI, null, null, null, "name ASC");

            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    TrainingRequestType feature = TrainingRequestType.fromCursor(cursor);
                    // Rows whose name matches no known training type are skipped instead of added
                    // as null.
                    if (null != feature) {
                        availableFeatures.add(feature);
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Any query or read error is only logged, and the types read so far are returned, so
            // callers get at most an empty list, never null.
            Timber.e(e, "[getTrainingTypes] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return availableFeatures;
    }

}
