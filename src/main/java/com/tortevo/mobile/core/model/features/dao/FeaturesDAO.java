/*
 * Reads and writes FeatureDTO rows through the content resolver: the constructor gives the base
 * DAO the features table and URI, the id key column and the DTO's row factory and ContentValues
 * converter, and getByType adds a lookup on the type column.
 */
package com.tortevo.mobile.core.model.features.dao;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.SimpleBaseSingleFieldKeyDatabaseDAO;

import timber.log.Timber;

public class FeaturesDAO extends SimpleBaseSingleFieldKeyDatabaseDAO<FeatureDTO> {

    public FeaturesDAO(Context context) {
        super(context, FeatureDTO.class, DbTables.Features, StorageContract.Features.CONTENT_URI, FeatureDTO.ID,
                FeatureDTO::create, FeatureDTO::toContentValues);
    }

    public FeatureDTO getByType(@NonNull String featureType) {
        // Stays null when the cursor is null, no row matches, or any exception is caught below.
        FeatureDTO result = null;
        Cursor cursor = null;
        try {
            // The type is bound as a selection argument; if several rows share it, only the first
            // row the provider returns is mapped.
            cursor = contentResolver.query(getStorageContentUri(), null, FeatureDTO.TYPE + "=?", new String[]{featureType}, null);
            if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
        } catch (Exception e) {
            Timber.e(e, "[BaseDAO.getItem] " + e.getMessage());
        } finally {
            // Runs whether or not the query or the mapping threw, so a non-null cursor is closed
            // on every path.
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }
}
