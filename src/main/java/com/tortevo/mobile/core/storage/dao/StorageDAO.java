package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;

import java.util.List;

/**
 * A store of rows given as ContentValues.
 */
public interface StorageDAO {

    boolean save(ContentValues values);

    /**
     * Returns an int, unlike the boolean of save.
     */
    int bulkSave(List<ContentValues> values);

    boolean cleanup();
}
