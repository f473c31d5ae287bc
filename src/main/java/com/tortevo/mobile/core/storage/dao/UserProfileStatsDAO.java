/*
 * Stores one statistics row per user, keyed by the user UUID in the _id column, and reads it back
 * as a UserProfileStats object. Lookups and single-user removal use the plain content URI. The
 * full cleanup deletes through the URI with "silent" appended.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.model.UserProfileStats;
import com.tortevo.mobile.core.storage.StorageContract;

import timber.log.Timber;

public class UserProfileStatsDAO extends AbstractDatabaseStorageDAO {
    public UserProfileStatsDAO(Context context) {
        super(context);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.UserProfileStats.CONTENT_URI;
    }

    @Override
    public boolean cleanup() {
        // Success means only that the delete did not throw; an empty table still returns true.
        boolean success = false;

        try {
            contentResolver.delete(Uri.withAppendedPath(StorageContract.UserProfileStats.CONTENT_URI, "silent"), null, null);
            success = true;
        } catch (Exception e) {
            Timber.e(e, "[cleanup] " + e.getMessage());
        }

        return success;
    }

    /**
     * Exceptions from the delete are not caught here and reach the caller.
     */
    public void removeUserProfileStats(String userUuid) {
        contentResolver.delete(StorageContract.UserProfileStats.CONTENT_URI, "_id=?", new String[]{userUuid});
    }

    /**
     * Returns the first matching row, or null when the user has no stored stats or the query
     * fails.
     */
    public UserProfileStats getUserProfileStats(String userUuid) {
        UserProfileStats result = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(StorageContract.UserProfileStats.CONTENT_URI, null, "_id=?", new String[]{userUuid}, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    result = UserProfileStats.fromCursor(cursor);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getUserProfileStats] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

}
