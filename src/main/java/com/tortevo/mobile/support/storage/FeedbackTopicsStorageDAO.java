/*
 * Reads feedback topics back from the local FeedbackTopics table. It uses the content resolver and
 * table that the base DAO holds once the constructor binds it to that table.
 */
package com.tortevo.mobile.support.storage;

import android.content.Context;
import android.database.Cursor;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.AbstractDatabaseStorageDAO;
import com.tortevo.mobile.support.model.FeedbackTopic;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The feedback topics, as rows of the FeedbackTopics table.
 */
public class FeedbackTopicsStorageDAO extends AbstractDatabaseStorageDAO {

    public FeedbackTopicsStorageDAO(Context context) {
        super(context, DbTables.FeedbackTopics);
    }

    /**
     * The stored topics by name; none when reading fails.
     */
    public List<FeedbackTopic> getTopics() {
        List<FeedbackTopic> topics = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null projection reads every column, and the sort makes the spinner list topics by
            // name.
            cursor = contentResolver.query(table.CONTENT_URI, null, null, null, "name ASC");
            // A null cursor or an empty table gives an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    topics.add(FeedbackTopic.fromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // The failure is only logged; topics read before it stay in the returned list.
            Timber.e(e, "[FeedbackTopicsStorageDAO.getTopics] %s", e.getMessage());
        } finally {
            // Closed on every path, failure included.
            if (cursor != null) {
                cursor.close();
            }
        }
        return topics;
    }
}
