/*
 * Stores challenges through a content provider and hands them back in display order. Row mapping
 * is delegated to Challenge itself via Challenge.fromCursor and getContentValues, with "id" as the
 * single key column. getAll takes the base class's list and sorts it in place with the comparator
 * defined here; getChallengesCount asks the provider for a count(*) instead of loading rows.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class ChallengeStorageDAO extends BaseSingleFieldKeyDatabaseDAO<Challenge> {

    /**
     * Order: challenges not finished for all clubs first; within the same open state, joined ones
     * first; ties fall to later start time first. Equal start times compare as 0.
     */
    private final Comparator<Challenge> challengesComparator = new Comparator<Challenge>() {
        @Override
        public int compare(Challenge challenge1, Challenge challenge2) {
            // Sorting is first split on whether the challenge is still open. Example: A open, not
            // joined, start 200 and B open, joined, start 100 gives B first, since both are open
            // and only B is joined; if both were joined, A would come first by its later start.
            boolean isOpen1 = !challenge1.isChallengeCompletelyFinishedForAllClubs();
            boolean isOpen2 = !challenge2.isChallengeCompletelyFinishedForAllClubs();
            if (isOpen1 && isOpen2 || !isOpen1 && !isOpen2) {
                if (challenge1.isJoined() && !challenge2.isJoined()) {
                    return -1;
                }
                if (!challenge1.isJoined() && challenge2.isJoined()) {
                    return 1;
                }
            } else {
                if (isOpen1) {
                    return -1;
                }
                if (isOpen2) {
                    return 1;
                }
            }
            if (challenge1.getStartTimeV2() == challenge2.getStartTimeV2()) {
                return 0;
            }
            // Descending start time: the larger value yields -1 and so sorts earlier.
            return (challenge1.getStartTimeV2() > challenge2.getStartTimeV2()) ? -1 : 1;
        }
    };

    public ChallengeStorageDAO(Context context) {
        super(context, Challenge.class, DbTables.Challenges);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.Challenges.CONTENT_URI;
    }

    @Override
    public boolean cleanup() {
        boolean result = false;
        try {
            contentResolver.delete(Uri.withAppendedPath(StorageContract.Challenges.CONTENT_URI,
                    "silent"), null, null);
            result = true;
        } catch (Exception e) {
            Timber.e(e, "[cleanup] " + e.getMessage());
        }

        return result;
    }

    @Nullable
    @Override
    protected Challenge fromCursor(Cursor cursor) {
        return Challenge.fromCursor(cursor);
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Challenge item) {
        return item.getContentValues();
    }

    @NonNull
    @Override
    public List<Challenge> getAll() {
        // The list from the base class is sorted in place and returned, so callers get that same
        // list object in display order.
        List<Challenge> challenges = super.getAll();
        Collections.sort(challenges, challengesComparator);
        return challenges;
    }
    
    public int getChallengesCount() {
        int count = 0;
        Cursor cursor = null;
        try {
            // A single aggregate column is requested and read by index 0, so its alias is not
            // needed to read it.
            cursor = contentResolver.query(
                    StorageContract.Challenges.CONTENT_URI,
                    new String[] { "count(*) as cnt" },
                    null, null, null
            );
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            Timber.e(e, "[getChallengesCount] " + e.getMessage());
        } finally {
            // Returns 0 when the cursor is null, has no first row or the query throws.
            if (cursor != null) cursor.close();
        }
        return count;
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }
}
