/*
 * Process-wide SQLite helper: init creates one instance on the application context, getDatabase
 * hands out its writable database and throws until init has run, and insert maps a WamaItem onto a
 * row of analytic_item. Both tables are created together on first open.
 */
package com.exacttarget.etpushsdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.exacttarget.etpushsdk.data.WamaItem;

/**
 * The SDK's own database: the analytics items waiting to be sent, and the monitored locations
 * (see {@link LocationTable}).
 */
public class AnalyticsDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "etdb.db";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE_ANALYTIC_ITEM = "analytic_item";

    private static AnalyticsDatabase instance = null;

    private AnalyticsDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Later calls are ignored, even with another context; keeping the application context avoids
     * holding on to an activity.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AnalyticsDatabase(context.getApplicationContext());
        }
    }

    /**
     * @throws IllegalStateException if {@link #init(Context)} has not run
     */
    static synchronized SQLiteDatabase getDatabase() {
        if (instance == null) {
            throw new IllegalStateException("AnalyticsDatabase is not initialised.");
        }
        // The database file is opened, and onCreate run, on the first call here rather than in
        // init.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_ANALYTIC_ITEM + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "device_id TEXT, "
                + "event_date INTEGER, "
                + "wama_app_key TEXT, "
                + "event_type INTEGER, "
                + "json_payload TEXT, "
                + "ready_to_send INTEGER DEFAULT 0)");
        // The id column is a text primary key, so each location id can appear only once.
        db.execSQL("CREATE TABLE " + LocationTable.TABLE_NAME + " ("
                + "id TEXT PRIMARY KEY, "
                + "location_type INTEGER, "
                + "active INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables with all stored rows before recreating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ANALYTIC_ITEM);
        db.execSQL("DROP TABLE IF EXISTS " + LocationTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * @return the row id of the new item, or -1 on failure
     */
    public static long insert(WamaItem item) {
        ContentValues values = new ContentValues();
        values.put("device_id", item.getDeviceId());
        values.put("event_date", item.getEventDate());
        values.put("wama_app_key", item.getWamaAppKey());
        values.put("event_type", item.getEventType());
        values.put("json_payload", item.getJsonPayload());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        values.put("ready_to_send", item.isReadyToSend() ? 1 : 0);
        return getDatabase().insert(TABLE_ANALYTIC_ITEM, null, values);
    }
}
