/*
 * Reads and deletes opening-hours rows for a club through the WorkingHours content URI, matching
 * the club UUID against the "id" column. A lookup returns every matching row as Hours objects, in
 * cursor order. A delete goes through the URI with "silent" appended and reports whether any rows
 * were removed.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WorkingHoursStorageDAO extends AbstractDatabaseStorageDAO {

    public WorkingHoursStorageDAO(Context context) {
        super(context, DbTables.WorkingHours);
    }

    public List<Hours> getWorkingHoursForClub(String clubUuid) {
        List<Hours> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The "id" column holds the club UUID, so several rows can match, one per Hours entry.
            cursor = contentResolver.query(StorageContract.WorkingHours.CONTENT_URI, null, "id=?", new String[]{clubUuid}, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        Hours item = Hours.fromCursor(cursor);
                        result.add(item);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            // An exception during iteration leaves the rows read so far in the returned list.
            Timber.e(e, "[getWorkingHoursForClub] %s", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The parameter is matched against the same "id" column used by getWorkingHoursForClub. Only
     * SQLiteException is caught; any other runtime exception from the resolver reaches the caller.
     */
    public boolean cleanByClubUuid(String companyUuid) {
        boolean deleted = false;
        String where = "id=?";
        try {
            int delCount = contentResolver.delete(Uri.withAppendedPath(StorageContract.WorkingHours.CONTENT_URI, "silent"), where, new String[]{companyUuid});
            if (delCount > 0) {
                deleted = true;
            }
        } catch (SQLiteException e) {
            // a failed delete is reported as nothing deleted
        }
        return deleted;
    }
}
