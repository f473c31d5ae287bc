/*
 * Keeps millisecond ranges per club and works out which part of a requested range no stored range
 * covers yet. getInterval finds the stored range that holds one instant. getMissingInterval and
 * updateIntervals call it for both ends of a request: the first trims the request, the second
 * merges the request with those end ranges and replaces them. Reads and writes both take club_id
 * from the last used credentials.
 */
package com.tortevo.mobile.rewards_ext.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryInterval;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;

import java.util.List;

public class RewardHistoryIntervalDAO extends BaseSingleFieldKeyDatabaseDAO<RewardHistoryInterval> {

    public RewardHistoryIntervalDAO(Context context) {
        super(context, RewardHistoryItem.class, DbTables.RewardHistoryLoadInterval);
    }

    /**
     * Both bounds are inclusive. No sort order is given, so if several stored ranges hold the
     * time, the first row getAll returns is used; null means no range holds it.
     */
    public RewardHistoryInterval getInterval(long timeMillis) {
        String clubUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
        String where = "club_id=? AND start_interval<= ? AND end_interval>= ?";
        String[] whereArgs = { clubUuid, String.valueOf(timeMillis), String.valueOf(timeMillis)};

        List<RewardHistoryInterval> list = getAll(where, whereArgs, null);
        return (list.size() > 0) ? list.get(0) : null;
    }

    // Part of the requested interval not yet covered by a stored interval; null if one stored interval covers it
    public RewardHistoryInterval getMissingInterval(RewardHistoryInterval needInterval) {
        RewardHistoryInterval start = getInterval(needInterval.getStartMillis());
        RewardHistoryInterval end = getInterval(needInterval.getEndMillis());

        // Only the ranges holding the two ends are checked, so stored ranges lying wholly inside
        // the request do not shrink the result. Example: with [0,100] and [200,300] stored, a
        // request for [50,250] gives [100,200]. A request for [10,90] has both ends in [0,100] and
        // gives null. With nothing stored, the request comes back unchanged.
        if (start != null && start.equals(end)) return null;
        long startTime = (start != null) ? start.getEndMillis() : needInterval.getStartMillis();
        long endTime = (end != null) ? end.getStartMillis() : needInterval.getEndMillis();
        return new RewardHistoryInterval(startTime, endTime);
    }

    // Merges the interval with the stored intervals containing its ends
    public void updateIntervals(RewardHistoryInterval needInterval) {
        RewardHistoryInterval start = getInterval(needInterval.getStartMillis());
        RewardHistoryInterval end = getInterval(needInterval.getEndMillis());

        // Example: with [0,100] stored and nothing at 250, a request for [50,250] saves [0,250]
        // and then deletes [0,100].
        long startTime = (start != null) ? start.getStartMillis() : needInterval.getStartMillis();
        long endTime = (end != null) ? end.getEndMillis() : needInterval.getEndMillis();

        RewardHistoryInterval resultInterval = new RewardHistoryInterval(startTime, endTime);
        // The old ranges are deleted only after the merged one is saved, so a failed save leaves
        // the stored ranges as they were.
        if(save(resultInterval)) {
            if (start != null) delete(start.getId().intValue());
            if (end != null) delete(end.getId().intValue());
        }
    }

    @Override
    @Nullable
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }

    @Override
    @NonNull
    protected ContentValues toContentValues(RewardHistoryInterval object) {
        ContentValues cv = new ContentValues();
        // A zero id is left out of the row, so no explicit id is written for it.
        if(object.getId() != 0) cv.put("id", object.getId());
        cv.put("start_interval", object.getStartMillis());
        cv.put("end_interval", object.getEndMillis());
        cv.put("club_id", TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());
        return cv;
    }

    @Nullable
    @Override
    protected RewardHistoryInterval fromCursor(Cursor cursor) {
        int id = CursorUtils.getInt(cursor, "id");
        long startTime = CursorUtils.getLong(cursor, "start_interval");
        long endTime = CursorUtils.getLong(cursor, "end_interval");

        return new RewardHistoryInterval(id, startTime, endTime);
    }
}
