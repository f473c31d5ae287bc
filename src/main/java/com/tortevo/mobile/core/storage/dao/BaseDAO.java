/*
 * Gives generic data access for a model type T stored in one DbTables table, reached through a
 * ContentResolver at that table's content URI. A shared Jackson mapper converts between rows and
 * objects. A cursor row becomes a map of column names to string values, which is read as T, and T
 * is written to JSON and flattened into a string map for ContentValues. Subclasses can override
 * fromCursor and toContentValues with explicit mappings. Reads, saves and cleanup catch and log
 * errors, while update and delete let exceptions through.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;
import com.tortevo.mobile.core.storage.DbTables;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class BaseDAO<T> {

    /**
     * Shared by every instance and configured once in the static block before first use.
     */
    protected static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Lets a single JSON value be read into a collection-typed field.
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        // From API 30 on, Parcelable models also have getStability(), which is no column.
        mapper.addMixIn(Parcelable.class, IgnoreStability.class);
    }

    @JsonIgnoreProperties({"stability"})
    private interface IgnoreStability {
    }

    protected final ContentResolver contentResolver;
    protected DbTables table;
    protected Class<T> clazz;

    public BaseDAO(Context context, Class<T> clazz, DbTables table) {
        this.contentResolver = context.getContentResolver();
        this.table = table;
        this.clazz = clazz;
    }

    @NonNull
    public List<T> getAll() {
        return getAll(null, null, null);
    }

    /**
     * Walks from the first row until isAfterLast, adding each converted row. An exception stops
     * the walk and returns what was gathered so far, and the cursor is closed in every case.
     * fromCursor can return null, so the list may contain nulls.
     */
    @NonNull
    protected List<T> getAll(String selection, String[] selectionArgs, String sortOrder) {
        List<T> result = Lists.newArrayList();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(getStorageContentUri(), null, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T element = fromCursor(cursor);
                    result.add(element);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[BaseDAO.getAll] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * ids are bound in order to the placeholders of the table's primary selection, so their count
     * and order must match its key columns; only the first matching row is returned.
     */
    @Nullable
    public T getItem(String[] ids) {
        T result = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(getStorageContentUri(), null, getPrimarySelection(), ids, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[BaseDAO.getItem] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The WHERE arguments are taken from the same ContentValues being written, so T must serialize
     * its key fields.
     */
    public boolean update(T data) {
        ContentValues values = toContentValues(data);
        int count = contentResolver.update(getStorageContentUri(), values, getPrimarySelection(), table.getPrimarySelectionArgs(values));
        return count > 0;
    }

    public boolean delete(String[] key) {
        int count = contentResolver.delete(getStorageContentUri(), getPrimarySelection(), key);
        return count > 0;
    }

    /**
     * Every column is read with getString, so numbers arrive as text and depend on Jackson
     * coercing strings into numeric fields; a null column becomes a JSON null. On failure only the
     * message is logged and null is returned.
     */
    @Nullable
    protected T fromCursor(Cursor c) {
        T result = null;
        Map<String, String> objectMap = new HashMap<>();

        for (int i = 0; i < c.getColumnCount(); i++) {
            String key = c.getColumnName(i);
            String value = c.getString(i);

            objectMap.put(key, value);
        }
        try {
            String json = mapper.writeValueAsString(objectMap);

            result = mapper.readValue(json, clazz);
            Timber.d("[BaseDAO.fromCursor] returning item: %s", result.toString());
        }
        catch (Exception e) {
            Timber.e("[BaseDAO.fromCursor] error: %s", e.getMessage());
        }
        return result;
    }

    public int saveAll(List<T> items) {
        int valuesCount;
        if (items != null && items.size() > 0) {
            List<ContentValues> values = Lists.newArrayList();
            for (T item : items) {
                values.add(toContentValues(item));
            }
            valuesCount = bulkSave(values);
            Timber.d("[BaseDAO.saveAll] saved records: %d", valuesCount);
        }
        else {
            // A null or empty list still issues a bulk save with an empty array, and the method
            // reports 0.
            bulkSave(Collections.<ContentValues>emptyList());
            valuesCount = 0;
        }
        return valuesCount;
    }

    public boolean save(T item) {
        // A null item is saved as empty ContentValues.
        return save(item != null ? toContentValues(item) : new ContentValues());
    }

    @NonNull
    protected ContentValues toContentValues(T item) {
        ContentValues cv = new ContentValues();
        try {
            String json = mapper.writeValueAsString(item);
            // Reading into Map<String,String> stores every value as a string. Both conversions run
            // before the loop, so any error leaves cv empty.
            Map<String, String> objectMap = mapper.readValue(json, new TypeReference<Map<String,String>>(){});

            for (Map.Entry<String, String> field : objectMap.entrySet()) {
                cv.put(field.getKey(), field.getValue());
            }

            Timber.d("[BaseDAO.toContentValues] result: %s", cv.toString());
        }
        catch (Exception e) {
            Timber.e("[BaseDAO.toContentValues] error: %s", e.getMessage());
        }
        return cv;
    }

    /**
     * Used with caller-supplied key values in getItem and delete, and with arguments derived from
     * the values in update.
     */
    protected String getPrimarySelection() {
        return table.getPrimarySelection();
    }

    protected boolean save(ContentValues values) {
        boolean result = false;
        try {
            // A null row URI from the resolver counts as failure; only SQLiteException is caught.
            Uri savedRowUri = contentResolver.insert(getStorageContentUri(), values);
            if (savedRowUri != null) {
                result = true;
            }
        }
        catch (SQLiteException e) {
            Timber.d(e, "[BaseDAO.save] failed to insert data");
        }
        return result;
    }

    protected int bulkSave(List<ContentValues> values) {
        int count = 0;
        ContentValues[] valuesArray = new ContentValues[values.size()];
        ContentValues[] valueArray = values.toArray(valuesArray);
        try {
            count = contentResolver.bulkInsert(getStorageContentUri(), valueArray);
        }
        catch (SQLiteException e) {
            Timber.e("[BaseDAO.bulkSave] error: %s", e.getMessage());
        }
        return count;
    }

    protected Uri getStorageContentUri() {
        if (table != null) {
            return table.CONTENT_URI;
        }
        return null;
    }

    public boolean cleanup() {
        return cleanup(null, null);
    }

    public boolean cleanup(String where, String[] selectionArgs) {
        boolean result = false;
        if (table != null) {
            try {
                // Deletes through the "silent" path of the table URI; true means no exception was
                // thrown, not that rows were removed.
                contentResolver.delete(Uri.withAppendedPath(table.CONTENT_URI, "silent"), where, selectionArgs);
                result = true;
            }
            catch (Exception e) {
                Timber.e(e, "[BaseDAO.cleanup] " + e.getMessage());
            }
        }
        return result;
    }
}
