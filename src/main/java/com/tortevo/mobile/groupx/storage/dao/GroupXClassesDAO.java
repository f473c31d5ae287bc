/*
 * Binds the shared class columns to the club schedule table and adds a club-scoped delete and
 * query. Both build the same optional type clause as the base query, appending the type as the
 * last bind argument only when it is non-null.
 */
package com.tortevo.mobile.groupx.storage.dao;

import android.content.Context;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.groupx.model.GroupXClass;

import java.util.List;

public class GroupXClassesDAO extends BaseGroupXClassesDAO {

    public GroupXClassesDAO(Context context) {
        super(context, DbTables.GroupXData);
    }

    public void cleanUpForClubAndType(String clubUuid, String classType) {
        // Deletes through a "silent" child path of the content uri rather than the base uri; a
        // null classType deletes every class row of the club.
        Uri uri = Uri.withAppendedPath(StorageContract.GroupXData.CONTENT_URI, "silent");
        contentResolver.delete(uri, "club_uuid = ?" + (classType != null ? " AND brief_class_type = ?" : ""), classType != null ? new String[]{clubUuid, classType} : new String[]{clubUuid});
    }

    public List<GroupXClass> getForClub(String clubUuid, long fromStartTime, String classType) {
        return getAll("club_uuid = ? AND brief_start_date_time >= ?" + (classType != null ? " AND brief_class_type = ?" : ""), classType != null ? new String[] {clubUuid, String.valueOf(fromStartTime), classType} : new String[]{clubUuid, String.valueOf(fromStartTime)}, null);
    }
}
