package com.exacttarget.etpushsdk.db;

import android.content.ContentValues;

/**
 * The locations (geofences) the SDK monitors, kept in {@link AnalyticsDatabase}.
 */
public final class LocationTable {

    static final String TABLE_NAME = "location";

    private LocationTable() {
    }

    /**
     * @return the number of rows changed
     */
    public static int update(String whereClause, String[] whereArgs, ContentValues values) {
        // whereClause may hold ? placeholders bound in order from whereArgs; a null whereClause
        // updates every row.
        return AnalyticsDatabase.getDatabase().update(TABLE_NAME, values, whereClause, whereArgs);
    }
}
