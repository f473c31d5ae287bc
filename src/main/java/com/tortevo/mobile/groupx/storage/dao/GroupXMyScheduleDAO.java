/*
 * Reads the user's own schedule from its own table, narrowing the shared start-time query to rows
 * the attendee has booked or waitlisted.
 */
package com.tortevo.mobile.groupx.storage.dao;

import android.content.Context;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.groupx.model.GroupXClass;

import java.util.List;

public class GroupXMyScheduleDAO extends BaseGroupXClassesDAO {

    public GroupXMyScheduleDAO(Context context) {
        super(context, DbTables.GroupXMySchedule);
    }

    @Override
    public List<GroupXClass> getAll(long fromStartTime, String classType) {
        // The two "1" arguments match booleans written through ContentValues, which SQLite stores
        // as 1 for true; a class is included if either flag is set.
        return getAll("brief_start_date_time >= ?"
                + " AND (attendee_is_booked = ? OR attendee_is_waitlist_booked = ?)"
                + (classType != null ? " AND brief_class_type = ?" : ""),
                classType != null ? new String[] {String.valueOf(fromStartTime), "1", "1", classType} : new String[] {String.valueOf(fromStartTime), "1", "1"}, null);
    }
}
