/*
 * Rebuilds the notifications table so each row is keyed by a freshly generated UUID together with
 * its receiver. The old table is renamed aside and given a uuid column, which is filled row by
 * row. A new table with a composite primary key is created under the original name, and the rows
 * are copied across with their columns renamed. Failures are reported as a false result instead of
 * an exception, and the renamed table is dropped whether the copy succeeded or not.
 */
package com.tortevo.mobile.core.storage.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.notificationcenter.model.Notification;

import timber.log.Timber;

public class NotificationsV53Migration {

    public boolean migrate(@NonNull final SQLiteDatabase db) {
        final String originTable = DbTables.Notifications.getTableName();
        final String tmpTable = originTable + "__TMP__";
        try {
            // Renaming first frees the original name for the new schema while the old rows stay
            // readable under the temporary name.
            db.execSQL("ALTER TABLE " + originTable + " RENAME TO " + tmpTable);

            // add UUID field to tmp table
            db.execSQL("ALTER TABLE " + tmpTable + " ADD COLUMN uuid TEXT");

            // The key (id, receiverUuid) lets the same id repeat across receivers but not within
            // one receiver.
            db.execSQL("CREATE TABLE " + originTable + " (" +
                    "id TEXT NOT NULL, " +
                    "message TEXT NOT NULL, " +
                    "featureName TEXT, " +
                    "processedAt INTEGER, " +
                    "isRead INTEGER NOT NULL DEFAULT 0," +
                    "isSeen INTEGER NOT NULL DEFAULT 0, " +
                    "receiverUuid TEXT NOT NULL, " +
                    "featureIcon TEXT, " +
                    "nearby INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(id, receiverUuid))");

            // fill UUID field for tmp table for migrating data
            final Cursor cursor = db.rawQuery(
                    "SELECT _id FROM " + tmpTable,
                    null);
            // Each old row, found by its integer _id, gets its own generated UUID; an empty table
            // skips the loop entirely.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    db.execSQL("UPDATE " + tmpTable + " SET uuid='" + Notification.randomUuid() + "' WHERE " +
                            "_id=" + cursor.getInt(0));
                    cursor.moveToNext();
                }
            }
            cursor.close();

            // insert data from tmp table using uuid as id
            db.execSQL("INSERT INTO " + originTable +
                    " (id, message, processedAt, " +
                    "featureName, featureIcon, " +
                    "isRead, isSeen, " +
                    "receiverUuid, nearby) " +
                    "SELECT uuid, message, timestamp, " +
                    "feature, icon, " +
                    "read, read, " +
                    "receiverUuid, nearby" +
                    " FROM " + tmpTable);
            // Reached only when every statement above succeeded; the old timestamp becomes
            // processedAt, and the single read flag fills both isRead and isSeen.
            return true;
        } catch (Exception e) {
            Timber.e(e, "[NotificationsV53Migration failed]" + e.getMessage());
            // Any exception is logged and turned into false, so the caller has to check the result
            // to know whether the schema changed.
            return false;
        } finally {
            try {
                // Runs on success and on failure alike; IF EXISTS covers a failure before the
                // rename, when no temporary table exists.
                db.execSQL("DROP TABLE IF EXISTS " + tmpTable);
            } catch (Exception e) {
                Timber.e(e, "[NotificationsV53Migration can not drop tmp table]" + e.getMessage());
            }
        }
    }
}
