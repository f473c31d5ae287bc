/*
 * Stores and reads one class-schedule record per club through a content resolver, keyed by the
 * club's UUID. The base DAO is given the ClassSchedule table and this key column, and it calls
 * fromCursor and toContentValues to map rows to Schedule objects and back. The by-club helpers
 * below query and delete on club_uuid directly. getExternalMappingId is built on
 * getScheduleForClub, so it returns null both when no row exists and when the query fails.
 */
package com.tortevo.mobile.findaclass.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.findaclass.model.Schedule;

import timber.log.Timber;

public class ScheduleDAO extends BaseSingleFieldKeyDatabaseDAO<Schedule> {

    public ScheduleDAO(Context context) {
        super(context, Schedule.class, DbTables.ClassSchedule);
    }

    @Override
    @Nullable
    protected String getSingleFieldKeyColumnName() {
        // The base DAO uses this as its single key column, and the by-club helpers below filter on
        // the same column.
        return "club_uuid";
    }

    @Override
    @Nullable
    protected Schedule fromCursor(Cursor cursor) {
        Schedule schedule = new Schedule();
        schedule.setClubUuid(CursorUtils.getString(cursor, "club_uuid"));
        schedule.setExternalMappingId(CursorUtils.getString(cursor, "external_mapping_id"));
        schedule.setPath(CursorUtils.getString(cursor, "path"));
        schedule.setUrl(CursorUtils.getString(cursor, "url"));
        schedule.setSource(CursorUtils.getString(cursor, "source"));
        schedule.setType(CursorUtils.getString(cursor, "type"));
        return schedule;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Schedule item) {
        ContentValues cv = new ContentValues();
        cv.put("club_uuid", item.getClubUuid());
        cv.put("path", item.getPath());
        cv.put("url", item.getUrl());
        cv.put("external_mapping_id", item.getExternalMappingId());
        // Source and type are written as their typeId, and a null source or type is stored as an
        // empty string rather than a null column.
        cv.put("source", item.getSource() != null ? item.getSource().typeId: "");
        cv.put("type", item.getType() != null ? item.getType().typeId: "");
        return cv;
    }

    /**
     * Returns true when at least one row for the club was deleted, and false when none matched.
     */
    public boolean removeScheduleForClub(String uuid) {
        String whereClause = "club_uuid = ?";
        String[] whereArgs = { uuid };

        int count = contentResolver.delete(getStorageContentUri(), whereClause, whereArgs);
        return count > 0;
    }

    public Schedule getScheduleForClub(String uuid) {

        Cursor cursor = null;
        Schedule result = null;
        try {
            String whereClause = "club_uuid = ?";
            String[] whereArgs = { uuid };
            cursor = contentResolver.query(getStorageContentUri(), null, whereClause, whereArgs, null);
            // Only the first matching row is read, so any further rows for the same club are
            // ignored.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[getScheduleForClub] " + e.getMessage());
        } finally {
            // Closing in finally releases the cursor on success, on an empty result and after an
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public String getExternalMappingId(String clubUuid) {
        Schedule schedule = getScheduleForClub(clubUuid);
        return schedule != null ? schedule.getExternalMappingId() : null;
    }
}
