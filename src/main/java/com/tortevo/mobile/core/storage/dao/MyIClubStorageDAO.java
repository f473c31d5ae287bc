/*
 * Reads and writes timeline rows that join group-exercise data with per-member extras, all through
 * the inherited contentResolver. Reads go through the MyIClub select URI and are turned into
 * MyIClubTimeline objects one cursor row at a time. Writes go either to the plain MyIClub URI or
 * to that URI with a "silent" path segment appended, chosen by each method's silent flag. The
 * two-argument save overloads always pass silent as false.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyIClubStorageDAO extends GroupExStorageDAO<MyIClubTimeline> {

    public MyIClubStorageDAO(Context context) {
        super(context);
    }
    /**
     * Expects an array of at least two lists: index 0 goes to the silent base storage URI and
     * index 1 to the silent MyIClub URI. A shorter array throws ArrayIndexOutOfBoundsException.
     * After both inserts, one change notification is sent on the GroupExData URI, and the two
     * insert counts are added together.
     */
    public int bulkSave(List<ContentValues>[] values){
        List<ContentValues>values1 = values[0];
        List<ContentValues>values2 = values[1];
        ContentValues[] foo = new ContentValues[values1.size()];
        // toArray fills the presized array exactly, so bulkInsert receives no trailing null slots.
        foo = values1.toArray(foo);

        int save1 = contentResolver.bulkInsert(getSilentUri(), foo);
        foo = new ContentValues[values2.size()];
        foo = values2.toArray(foo);
        int save2 = contentResolver.bulkInsert(Uri.withAppendedPath(StorageContract.GroupExDataMyIClub.CONTENT_URI, "silent"), foo);
        contentResolver.notifyChange(StorageContract.GroupExData.CONTENT_URI, null);
        return save1+save2;
    }
    @Override
    public List<MyIClubTimeline> getTimelines(String siteId) {
        List<MyIClubTimeline> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Null projection asks for every column, since the MyIClubTimeline constructor reads
            // its fields straight from the cursor row.
            cursor = contentResolver.query(StorageContract.GroupExDataMyIClub.CONTENT_URI_SELECT, null, "club_id = ?", new String[]{siteId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        MyIClubTimeline item = new MyIClubTimeline(cursor);
                        result.add(item);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            // If a row fails to convert, the rows read before it stay in the result, so callers
            // may get a partial list rather than an empty one.
            Timber.e(e, "[getTimelines] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public boolean cleanup() {

        // Clears both tables with no selection; returns true if either delete removed at least one
        // row.
        int delCount = contentResolver.delete(getSilentUri(), null, null);
        int delCount2 = contentResolver.delete(Uri.withAppendedPath(StorageContract.GroupExDataMyIClub.CONTENT_URI, "silent"), null, null);
        return delCount + delCount2 > 0;
    }

    @Override
    public boolean cleanup(String siteId) {
        return contentResolver.delete(getSilentUri(), "club_id = ?", new String[]{siteId}) > 0;

    }

    public int saveMemberSchedule(List<ContentValues> memberSchedule, boolean resetOtherMemberships) {
        return saveMemberSchedule(memberSchedule, resetOtherMemberships, false);
    }

    /**
     * Updates each row by the timeline_id stored in its own ContentValues and counts the rows
     * changed. With resetOtherMemberships set, every row not in that batch is then marked not
     * enrolled. The return value is the sum of both updates.
     */
    public int saveMemberSchedule(List<ContentValues> memberSchedule, boolean resetOtherMemberships, boolean silent) {
        int updatedRows = 0;
        List<String> enrolledIDs = new ArrayList<>();
        for (ContentValues vals : memberSchedule) {
            String timelineId = vals.getAsString("timeline_id");
            updatedRows += contentResolver.update(getMyIClubContentUri(silent), vals, "timeline_id = ?", new String[]{timelineId});
            enrolledIDs.add(timelineId);
        }

        if (resetOtherMemberships) {
            ContentValues markNotEnrolled = new ContentValues();
            markNotEnrolled.put("is_enrolled", false);
            // Keeps the exclusion list non-empty, because "NOT IN ()" with no values is not valid
            // SQLite syntax.
            List<String> excludedIDs = enrolledIDs.isEmpty() ? java.util.Collections.singletonList("") : enrolledIDs;
            StringBuilder placeholders = new StringBuilder();
            // For IDs [A, B, C] this builds "?, ?, ?", giving "timeline_id NOT IN (?, ?, ?)" with
            // the IDs bound as arguments.
            for (int i = 0; i < excludedIDs.size(); i++) {
                placeholders.append(i == 0 ? "?" : ", ?");
            }
            updatedRows += contentResolver.update(getMyIClubContentUri(silent), markNotEnrolled, "timeline_id NOT IN (" + placeholders + ")",
                    excludedIDs.toArray(new String[excludedIDs.size()]));
        }
        return updatedRows;
    }

    public int clearUnusedExtras() {
        // Removes extra rows whose timeline_id matches no _id in the GroupExData table. The
        // subquery is checked against the whole table at delete time.
        return contentResolver.delete(Uri.withAppendedPath(StorageContract.GroupExDataMyIClub.CONTENT_URI, "silent"), "timeline_id NOT IN (SELECT DISTINCT _id FROM " + DbTables.GroupExData.TABLE_NAME + ")", null);
    }

    @Override
    public String getClubIdByTimelineId(String extra) {
        String result = null;
        Cursor cursor = null;
        try {
            // Sorting by club_id ascending means that, when several rows share the _id, the lowest
            // club_id is the one returned. The result is null when no row matches or the query
            // throws.
            cursor = contentResolver.query(getStorageContentUri(), new String[]{"club_id"}, "_id =?", new String[]{extra}, "club_id ASC");
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    result = CursorUtils.getString(cursor, "club_id");
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getTimelines] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public int saveTimelinePrice(MyIClubTimeline item, List<ContentValues> timelinePrice) {
        return saveTimelinePrice(item, timelinePrice, false);
    }

    public int saveTimelinePrice(MyIClubTimeline item, List<ContentValues> timelinePrice, boolean silent) {

        int updatedRows = 0;
        for (ContentValues vals : timelinePrice) {
            updatedRows = contentResolver.update(getMyIClubContentUri(silent), vals, "timeline_id = ?", new String[]{item.getId()});
        }
        return updatedRows;
    }

    public int saveTimeLineAvailable(String timelineId, String available) {
        return saveTimeLineAvailable(timelineId, available, false);
    }

    /**
     * Changes only the "available" column of rows with this timeline_id and returns how many rows
     * changed.
     */
    public int saveTimeLineAvailable(String timelineId, String available, boolean silent) {
        ContentValues cv = new ContentValues();
        cv.put("available", available);
        final int update = contentResolver.update(getMyIClubContentUri(silent), cv, "timeline_id = ?", new String[]{timelineId});
        return update;
    }

    public MyIClubTimeline getTimelineById(String timelineId) {
        MyIClubTimeline result = null;
        Cursor cursor = null;
        try {
            // Looks up by _id through the select URI and returns null when there is no match or
            // the read fails.
            cursor = contentResolver.query(StorageContract.GroupExDataMyIClub.CONTENT_URI_SELECT, null, "_id = ?", new String[]{timelineId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    result = new MyIClubTimeline(cursor);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getTimelineById] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Writes the item's extras into the GroupExData row with the same _id, using the non-silent
     * URI.
     */
    public int saveTimelineAddedToCalendar(MyIClubTimeline item) {
        String extras = item.getExtras();
        ContentValues cv = new ContentValues();
        cv.put("extras", extras);
        return contentResolver.update(StorageContract.GroupExData.CONTENT_URI, cv, "_id = ?", new String[]{item.getId()});
    }

    private Uri getMyIClubContentUri(boolean silent) {
        return silent ? Uri.withAppendedPath(StorageContract.GroupExDataMyIClub.CONTENT_URI, "silent") : StorageContract.GroupExDataMyIClub.CONTENT_URI;
    }
}
