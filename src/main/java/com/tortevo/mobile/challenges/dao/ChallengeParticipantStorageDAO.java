/*
 * Stores and reads challenge participants through a content provider, one row per participant
 * tagged with its challenge id. The table's URI comes from getStorageContentUri(), which every
 * query and delete here calls, so a subclass that overrides it redirects all of these methods to
 * its own table. Writes must go through saveAll(items, challengeId), which stamps the id on each
 * item before the base class persists it; the one-argument saveAll always throws. toContentValues
 * and fromCursor add the challengeId column on top of what the base class maps, so stored rows
 * round-trip with their challenge.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChallengeParticipantStorageDAO extends BaseDAO<Participant> {

    public ChallengeParticipantStorageDAO(Context context) {
        super(context, Participant.class, DbTables.ChallengeParticipants);
    }

    /**
     * Lets a subclass choose the model class and table while reusing the challenge-id handling
     * below.
     */
    public ChallengeParticipantStorageDAO(Context context, Class<Participant> cls, DbTables dbTables) {
        super(context, cls, dbTables);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengeParticipants.CONTENT_URI;
    }

    @Override
    public boolean cleanup() {
        // Reports true once the delete call returns without throwing, whatever the row count; any
        // exception is logged and yields false.
        boolean result = false;
        try {
            contentResolver.delete(Uri.withAppendedPath(getStorageContentUri(),
                        "silent"), null, null);
            result = true;
        } catch (Exception e) {
            Timber.e(e, "[cleanup] " + e.getMessage());
        }

        return result;
    }

    /**
     * Deletes only rows for this challenge, through the same "silent"-appended URI as cleanup;
     * unlike cleanup, exceptions reach the caller.
     */
    public void removeChallengeParticipant(long challengeId) {
        contentResolver.delete(Uri.withAppendedPath(getStorageContentUri(),
            "silent"), "challengeId=?", new String[] {String.valueOf(challengeId)});
    }

    /**
     * Returns participants sorted by rank ascending, which the next-page task relies on to find
     * the highest stored rank. A null cursor, zero rows or any exception all yield an empty list,
     * never null, and the cursor is closed in finally either way.
     */
    public List<Participant> getChallengeParticipant(long challengeId) {
        List<Participant> result = new ArrayList<Participant>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(getStorageContentUri(),
                null, "challengeId=?",
                    new String[] {String.valueOf(challengeId)}, "rank ASC");
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        Participant item = fromCursor(cursor);
                        result.add(item);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getChallengeParticipant] " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Deprecated
    @Override
    public final int saveAll(List<Participant> items) {
        throw new UnsupportedOperationException("Use #saveAll(List<Participant> items, long challengeId)"
            + " instead.");
    }

    /**
     * Each item is mutated in place so toContentValues writes the right challengeId; an empty list
     * stamps nothing and passes straight to the base save.
     */
    public void saveAll(List<Participant> items, long challengeId) {
        for (Participant item : items) {
            item.setChallengeId(challengeId);
        }
        super.saveAll(items);
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Participant item) {
        ContentValues values = super.toContentValues(item);
        values.put("challengeId", item.getChallengeId());
        return values;
    }

    @Nullable
    @Override
    protected Participant fromCursor(Cursor cursor) {
        Participant item = super.fromCursor(cursor);
        if (item != null) {
            item.setChallengeId(CursorUtils.getLong(cursor,
                    "challengeId"));
        }
        return item;
    }
}
