/*
 * Implements StorageDAO by sending ContentValues through a ContentResolver to the content URI of
 * one DbTables entry. The table-less constructors leave table null. In that case
 * getStorageContentUri returns null and cleanup reports false without deleting anything. A static
 * helper deletes the contents of every table flagged for cleanup on logout.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;

import java.util.List;

import timber.log.Timber;

@Deprecated
public abstract class AbstractDatabaseStorageDAO implements StorageDAO {

    protected final ContentResolver contentResolver;
    protected DbTables table;

    @Deprecated
    public AbstractDatabaseStorageDAO(Context context) {
        this(context.getContentResolver());
    }

    public AbstractDatabaseStorageDAO(Context context, DbTables table) {
        this(context.getContentResolver(), table);
    }

    @Deprecated
    protected AbstractDatabaseStorageDAO(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    protected AbstractDatabaseStorageDAO(ContentResolver contentResolver, DbTables table) {
        this(contentResolver);
        this.table = table;
    }

    @Override
    public boolean save(ContentValues values) {
        boolean result = false;
        // Only SQLiteException is caught and logged; any other exception from the resolver reaches
        // the caller.
        try {
            Uri savedRowUri = contentResolver.insert(getStorageContentUri(), values);
            if (savedRowUri != null) {
                result = true;
            }
        }
        catch (SQLiteException e) {
            Timber.d(e, "[AbstractDatabaseStorageDAO.save] failed to insert data");
        }
        return result;
    }

    @Override
    public int bulkSave(List<ContentValues> values) {
        int count = 0;
        // A correctly sized array lets toArray fill it in place.
        ContentValues[] valuesArray = new ContentValues[values.size()];
        ContentValues[] valueArray = values.toArray(valuesArray);
        try {
            count = contentResolver.bulkInsert(getStorageContentUri(), valueArray);
        }
        catch (SQLiteException e) {
            Timber.e("[AbstractDatabaseStorageDao.saveAll] error: %s", e.getMessage());
        }
        return count;
    }

    protected Uri getStorageContentUri() {
        if (table != null) {
            return table.CONTENT_URI;
        }
        return null;
    }

    @Override
    public boolean cleanup() {
        return cleanup(null, null);
    }

    public boolean cleanup(String where, String[] selectionArgs) {
        boolean result = false;
        if (table != null) {
            try {
                // Deletes through the table URI with "silent" appended rather than CONTENT_URI
                // itself; the result is true whenever no exception is thrown, even if no row was
                // deleted.
                contentResolver.delete(Uri.withAppendedPath(table.CONTENT_URI, "silent"), where, selectionArgs);
                result = true;
            }
            catch (Exception e) {
                Timber.e(e, "[AbstractDatabaseDAO.cleanup] " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Each table is deleted inside its own try, so one failure is logged and the loop goes on with
     * the remaining tables.
     */
    public static void clearUserRelatedCache(ContentResolver contentResolver) {
        for (DbTables table : DbTables.values()) {
            try {
                if (table.shouldCleanUpOnLogout()) {
                    contentResolver.delete(Uri.withAppendedPath(table.CONTENT_URI, "silent"), null, null);
                }
            } catch (Exception e) {
                Timber.e(e, "[AbstractDatabaseDAO.clearUserRelatedCache] for " + table);
            }
        }
    }
}
