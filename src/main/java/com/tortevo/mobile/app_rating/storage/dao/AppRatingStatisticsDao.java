/*
 * Persists per-user rating statistics as rows of user uuid, type, name and a string value, and
 * reads them back as numbers. Setters build an AppRatingStatisticsItem and pass it to the
 * inherited save. Getters look up one row through getItem with a key array of user uuid, type and
 * name. toContentValues and fromCursor map the same four columns in both directions. A null user
 * uuid makes both setters return false and both getters return 0 without touching storage.
 */
package com.tortevo.mobile.app_rating.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.app_rating.storage.AppRatingStatisticsItem;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;

/**
 * Stores per-user app rating statistics: event counts (type 1) and the postponed-at time (type 0).
 */
public class AppRatingStatisticsDao extends BaseDAO<AppRatingStatisticsItem> {

    /**
     * Name of the single type-0 row for a user; the getter and setter for the postponed-at time
     * must use the same name, or the stored value is never found.
     */
    private static final String PARAM_POSTPONED_AT_TIME = "PARAM_POSTPONED_AT_TIME";

    public AppRatingStatisticsDao(Context context) {
        super(context, AppRatingStatisticsItem.class, DbTables.AppRatingStatistics);
    }

    /**
     * Stores eventCount as its decimal string, so 3 becomes "3", and returns whatever save
     * reports.
     */
    public boolean setCountForEvent(@Nullable String userUuid, @NonNull String eventName, int eventCount) {
        return userUuid != null &&
                save(AppRatingStatisticsItem.builder()
                        .userUuid(userUuid)
                        .type(1)
                        .name(eventName)
                        .value(String.valueOf(eventCount))
                        .build());
    }

    public int getCountForEvent(@Nullable String userUuid, @NonNull String eventName) {
        // Stays 0 when the row is missing or its value cannot be parsed, so callers cannot tell a
        // zero count from an absent one.
        int result = 0;
        if (userUuid != null) {
            // Key order is user uuid, type, name, matching the fields set in setCountForEvent.
            AppRatingStatisticsItem item = getItem(new String[]{userUuid,
                    String.valueOf(1),
                    eventName});
            if (item != null) {
                try {
                    // A null value or text such as "abc" throws here and is swallowed, leaving the
                    // result at 0.
                    result = Integer.valueOf(item.value());
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public long getPostponedAtTime(@Nullable String userUuid) {
        long result = 0;
        if (userUuid != null) {
            AppRatingStatisticsItem item = getItem(new String[]{userUuid,
                    String.valueOf(0),
                    PARAM_POSTPONED_AT_TIME});
            if (item != null) {
                try {
                    // Parsed as a long so values beyond the int range, such as 1500000000000,
                    // round-trip; unparsable text falls back to 0.
                    result = Long.valueOf(item.value());
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public boolean setPostponedAtTime(@Nullable String userUuid, long postponedAtTime) {
        return userUuid != null &&
                save(AppRatingStatisticsItem.builder()
                        .userUuid(userUuid)
                        .type(0)
                        .name(PARAM_POSTPONED_AT_TIME)
                        .value(String.valueOf(postponedAtTime))
                        .build());
    }

    @Override
    @NonNull
    protected ContentValues toContentValues(AppRatingStatisticsItem item) {
        // Column names here must match those read in fromCursor; renaming one side alone breaks
        // the round trip.
        ContentValues result = new ContentValues();
        result.put("user_uuid", item.userUuid());
        result.put("type", item.type());
        result.put("name", item.name());
        result.put("value", item.value());
        return result;
    }

    @Nullable
    @Override
    protected AppRatingStatisticsItem fromCursor(Cursor cursor) {
        return AppRatingStatisticsItem.builder()
                .userUuid(CursorUtils.getString(cursor, "user_uuid"))
                .type(CursorUtils.getInt(cursor, "type"))
                .name(CursorUtils.getString(cursor, "name"))
                .value(CursorUtils.getString(cursor, "value"))
                .build();
    }

    public boolean cleanupForUser(@NonNull String userUuid) {
        // Matches only type-1 event-count rows, so the type-0 postponed-at row for the same user
        // is not matched by this cleanup.
        return cleanup("user_uuid = ? AND type = ?", new String[]{userUuid, String.valueOf(1)});
    }
}
