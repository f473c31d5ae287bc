/*
 * Stores one prize record per challenge through a content provider, keyed by the "id" column for
 * the base class's single-key handling. toContentValues and fromCursor extend the base mapping
 * with the challenge id and logo URL, so getChallengePrize can look a prize up by challenge and
 * rebuild it from the first matching row. cleanup empties the whole table and removeChallengePrize
 * deletes by challenge id.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.challenges.model.ChallengePrize;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;

import timber.log.Timber;

public class ChallengePrizeStorageDAO extends BaseSingleFieldKeyDatabaseDAO<ChallengePrize> {

    public ChallengePrizeStorageDAO(Context context) {
        super(context, ChallengePrize.class, DbTables.ChallengePrize);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengePrize.CONTENT_URI;
    }

    @Override
    public boolean cleanup() {
        // True only when the delete returned without throwing; errors are logged and give false.
        boolean result = false;
        try {
            contentResolver.delete(Uri.withAppendedPath(StorageContract.ChallengePrize.CONTENT_URI,
                        "silent"), null, null);
            result = true;
        } catch (Exception e) {
            Timber.e(e, "[cleanup] " + e.getMessage());
        }

        return result;
    }

    /**
     * Exceptions from the delete are not caught here and reach the caller.
     */
    public void removeChallengePrize(long challengeId) {
        contentResolver.delete(StorageContract.ChallengePrize.CONTENT_URI,
            "challengeId=?", new String[] {String.valueOf(challengeId)});
    }

    /**
     * If several rows match, only the first one the cursor returns is used, since no sort order is
     * given. Returns null when nothing matches, the cursor is null or the query throws; the cursor
     * is closed in finally.
     */
    public ChallengePrize getChallengePrize(long challengeId) {
        ChallengePrize result = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(StorageContract.ChallengePrize.CONTENT_URI,
                null, "challengeId=?",
                    new String[] {String.valueOf(challengeId)}, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    result = fromCursor(cursor);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getChallengePrize] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(ChallengePrize item) {
        ContentValues values = super.toContentValues(item);
        // The challenge id is written as a string, while fromCursor reads the column back with
        // CursorUtils.getLong.
        values.put("challengeId", String.valueOf(item.getChallengeId()));
        values.put("logoUrl", item.getLogoUrl());
        return values;
    }

    @Nullable
    @Override
    protected ChallengePrize fromCursor(Cursor cursor) {
        ChallengePrize item = super.fromCursor(cursor);
        if (item != null) {
            item.setChallengeId(CursorUtils.getLong(cursor,
                "challengeId"));
            item.setLogoUrl(CursorUtils.getString(cursor,
                "logoUrl"));
        }
        return item;
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        // Names the column the base class treats as the single-field key for this table.
        return "id";
    }
}
