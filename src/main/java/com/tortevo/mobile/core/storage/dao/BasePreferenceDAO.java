/*
 * Implements StorageDAO on one private SharedPreferences file, leaving subclasses to decide in
 * saveValues how ContentValues map onto preference keys. Successful saves and removals call
 * notifyChange on the subclass's content URI so observers can reload. cleanup clears the file
 * without notifying. The typed getters read straight from the preferences with caller-supplied
 * defaults.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;
import java.util.Map;

public abstract class BasePreferenceDAO implements StorageDAO {

    private final Context context;
    private final SharedPreferences prefs;

    public BasePreferenceDAO(Context context) {
        this.context = context;
        // getPreferenceName is called from this constructor before subclass field initializers
        // have run, so implementations must not depend on instance fields.
        prefs = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    protected Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    @Override
    public boolean save(ContentValues values) {
        boolean result;

        if (saveValues(values)) {
            notifyUpdated();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * commit writes synchronously and returns whether the change was persisted.
     */
    protected boolean innerSaveValues(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        innerSaveValuesWithoutCommit(editor, key, value);
        return editor.commit();
    }

    /**
     * Only Boolean, Integer, Long, Float and String are accepted; any other type, such as Double,
     * or a null value throws IllegalArgumentException without touching the editor.
     */
    protected void innerSaveValuesWithoutCommit(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        }
        else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        }
        else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        }
        else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        }
        else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        else if (value == null) {
            throw new IllegalArgumentException(getClass().getName() + " and key: " + key + " does not support null values");
        }
        else {
            throw new IllegalArgumentException(getClass().getName() + " and key: " + key + " does not support values of class " + value.getClass() + ". Implement!");
        }
    }

    /**
     * Counts each entry whose saveValues succeeds and sends a single notification afterwards, only
     * if at least one did.
     */
    @Override
    public int bulkSave(List<ContentValues> values) {
        int savedCount = 0;
        for (ContentValues vals : values) {
            if (saveValues(vals)) {
                savedCount++;
            }
        }
        if (savedCount > 0) {
            notifyUpdated();
        }
        return savedCount;
    }

    public boolean removeValue(String key) {
        boolean result = false;

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Notification is sent only when the commit reports success.
        if (editor.commit()) {
            notifyUpdated();
            result = true;
        }
        return result;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public boolean cleanup() {
        // Removes every key in this file and returns the commit result.
        return prefs.edit().clear().commit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Notifies with a null observer, so every observer registered on the URI is told.
     */
    protected void notifyUpdated() {
        context.getContentResolver().notifyChange(getContentUri(), null);
    }

    protected abstract boolean saveValues(ContentValues values);
    protected abstract Uri getContentUri();
    protected abstract String getPreferenceName();
}
