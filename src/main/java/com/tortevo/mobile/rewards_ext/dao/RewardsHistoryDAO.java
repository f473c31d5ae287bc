/*
 * Stores reward history entries per club, each stamped with a millisecond time. getHistory returns
 * a club's entries within a time window, newest first, and clearHistory deletes entries within a
 * window. Writes set club_id from the last used credentials, which getHistory also filters by.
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
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;

import java.util.Calendar;
import java.util.List;

public class RewardsHistoryDAO extends BaseSingleFieldKeyDatabaseDAO<RewardHistoryItem> {

    public RewardsHistoryDAO(Context context) {
        super(context, RewardHistoryItem.class, DbTables.RewardHistory);
    }

    public List<RewardHistoryItem> getHistory(Calendar from, Calendar to) {
        String clubUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
        // BETWEEN includes both ends, so an entry at exactly from or exactly to is returned. The
        // bounds are the two Calendars' epoch milliseconds.
        String where = "club_id=? AND dateTime BETWEEN ? AND ?";
        String[] whereArgs = { clubUuid, String.valueOf(from.getTimeInMillis()), String.valueOf(to.getTimeInMillis()) };
        String order = "dateTime DESC";

        return getAll(where, whereArgs, order);
    }

    public boolean clearHistory(Calendar from, Calendar to) {
        // Unlike getHistory there is no club_id condition, so entries of every club within the
        // window are deleted.
        String where = "dateTime BETWEEN ? AND ?";
        String[] whereArgs = { String.valueOf(from.getTimeInMillis()), String.valueOf(to.getTimeInMillis()) };

        return cleanup(where, whereArgs);
    }

    @Override
    @Nullable
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }

    @Override
    @NonNull
    protected ContentValues toContentValues(RewardHistoryItem object) {
        // No id is written, so the row carries no explicit id, and fromCursor reads back whichever
        // id the table holds.
        ContentValues cv = new ContentValues();
        cv.put("dateTime", object.getTimeInMillis());
        cv.put("title", object.getTitle());
        cv.put("description", object.getDescription());
        cv.put("points", object.getPoints());
        cv.put("type", object.getType());
        cv.put("status", object.getStatus());
        cv.put("club_id", TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid());
        return cv;
    }

    @Nullable
    @Override
    protected RewardHistoryItem fromCursor(Cursor cursor) {
        RewardHistoryItem result = new RewardHistoryItem();
        result.setId(CursorUtils.getInt(cursor, "id"));
        result.setTimeInMillis(CursorUtils.getLong(cursor, "dateTime"));
        result.setTitle(CursorUtils.getString(cursor, "title"));
        result.setDescription(CursorUtils.getString(cursor, "description"));
        result.setPoints(CursorUtils.getInt(cursor, "points"));
        result.setType(CursorUtils.getString(cursor, "type"));
        result.setStatus(CursorUtils.getString(cursor, "status"));
        return result;
    }
}
