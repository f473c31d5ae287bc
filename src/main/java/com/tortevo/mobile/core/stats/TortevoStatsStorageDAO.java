/*
 * Stores deal events as rows in the TortevoStats table and reads them back aggregated for upload.
 * saveDealEvent writes one row per event, with the deal id in event_params and a timestamp.
 * getDealsImpressionsGroupedByUserAndDeal returns one row per user and deal, with a count and the
 * list of row ids. removeEventsByIds then deletes exactly those rows once they are reported.
 */
package com.tortevo.mobile.core.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.core.util.ListUtils;

import java.util.List;

import timber.log.Timber;

public class TortevoStatsStorageDAO extends AbstractDatabaseStorageDAO {

    /**
     * These aliases name the computed columns of the grouped query, and readers of that cursor
     * look columns up by these names.
     */
    public final static String ALIAS_DEAL_ID = "deal_id";
    public final static String ALIAS_EVENTS_COUNT = "events_count";
    public final static String ALIAS_EVENTS_IDS = "events_ids";

    public TortevoStatsStorageDAO(Context context) {
        super(context, DbTables.TortevoStats);
    }

    /**
     * Returns false without writing when the uuid is empty or the event is null; otherwise it
     * returns whatever save reports. The deal id goes into the generic event_params column, which
     * the grouped query reads back as deal_id.
     */
    public boolean saveDealEvent(String userUuid, long dealId, TortevoStatsEvent event) {
        if (TextUtils.isEmpty(userUuid) || (event == null)) {
            return false;
        }

        ContentValues cv = new ContentValues();
        cv.put("user_uuid", userUuid);
        cv.put("event_name", event.key);
        cv.put("event_params", dealId);
        // The timestamp is wall-clock milliseconds since the epoch.
        cv.put("event_happened_at", System.currentTimeMillis());
        return save(cv);
    }

    /**
     * Returns null if the query throws, so callers must check for null and also close a non-null
     * cursor.
     */
    public Cursor getDealsImpressionsGroupedByUserAndDeal() {
        Cursor cursor = null;
        try {
            final String EVENT_PARAMS_PRETTY = "event_params AS " + ALIAS_DEAL_ID;
            final String EVENTS_COUNT_PRETTY = "COUNT(*) AS " + ALIAS_EVENTS_COUNT;
            final String EVENTS_IDS_PRETTY = "GROUP_CONCAT(_id) AS " + ALIAS_EVENTS_IDS;

            String[] PROJECTION = new String[] {
                    "user_uuid",
                    EVENT_PARAMS_PRETTY,
                    EVENTS_COUNT_PRETTY,
                    EVENTS_IDS_PRETTY,
            };
            // GROUP BY is placed in the selection string because ContentResolver.query has no
            // group-by parameter. Example: one user's impressions of deal 42 stored in rows 5, 9
            // and 12 collapse into one row with deal_id 42, events_count 3 and events_ids
            // "5,9,12".
            final String SELECTION = "event_name = ? " +
                    " GROUP BY user_uuid, event_params";
            String[] selectionArgs = {
                    TortevoStatsEvent.IMPRESSION_DEAL.key
            };

            cursor = contentResolver.query(DbTables.TortevoStats.CONTENT_URI, PROJECTION, SELECTION, selectionArgs, null);
        } catch (Exception e) {
            Timber.e(e, "[getDealsStats] %s", e.getMessage());
        }

        return cursor;
    }

    /**
     * Returns true only if at least one row was deleted. A null or empty list skips the delete and
     * returns false. Ids are joined into an IN list, so [5, 9, 12] gives "_id IN (5,9,12)".
     */
    public boolean removeEventsByIds(List<Long> ids) {
        boolean hasAffectedRows = false;
        if ((ids != null) && (ids.size() > 0)) {
            int affectedRows = contentResolver.delete(DbTables.TortevoStats.CONTENT_URI,
                    BaseColumns._ID + " IN (" + ListUtils.join(ids, ",") + ")",
                    null);
            hasAffectedRows = (affectedRows > 0);
        }
        return hasAffectedRows;
    }

}
