/*
 * Uploads locally stored deal impression counts and then deletes the local events that were
 * reported. IntentService runs onHandleIntent on its worker thread. prepareAndSendDealsStats opens
 * the cursor from TortevoStatsStorageDAO, which has one row per user and deal, and calls
 * sendDealStats for each row. For every row that counts as sent, addSentEventsIds collects that
 * row's event ids. After the loop, all collected ids are removed in a single delete, so events
 * from failed uploads stay stored for the next run.
 */
package com.tortevo.mobile.core.stats;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.deals.client.DealsApi;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SendTortevoStatsIntentService extends IntentService {

    /**
     * The name passed to super becomes the name of the worker thread that IntentService runs
     * onHandleIntent on.
     */
    public SendTortevoStatsIntentService() {
        super(SendTortevoStatsIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent carries nothing this code reads; each start of the service does one full
        // read-send-delete pass off the main thread.
        prepareAndSendDealsStats();
    }

    private void prepareAndSendDealsStats() {
        TortevoStatsStorageDAO dao = new TortevoStatsStorageDAO(this);
        Cursor cursor = null;
        try {
            cursor = dao.getDealsImpressionsGroupedByUserAndDeal();
            // moveToFirst must succeed before any column is read; a null or empty result goes to
            // the else branch and deletes nothing.
            if ((cursor != null) && (cursor.getCount() > 0) && cursor.moveToFirst()) {
                final DealsApi client = TortevoApplication.getComponent().deals();
                // Ids build up across all rows so that only one delete statement runs at the end.
                List<Long> sentEventsIds = new ArrayList<>();

                while (!cursor.isAfterLast()) {
                    boolean sent = sendDealStats(client, cursor);
                    if (sent) {
                        addSentEventsIds(sentEventsIds, cursor);
                    }
                    cursor.moveToNext();
                }
                // This is reached only when the loop finishes; an exception thrown earlier jumps
                // to the catch, and nothing is deleted in that run.
                dao.removeEventsByIds(sentEventsIds);
            } else {
                Timber.d("There's no Tortevo stats to send.");
            }
        } catch (Exception e) {
            Timber.e(e, "Error while retrieving or iterating through deals stats cursor");
        } finally {
            // The finally block closes the cursor on the success path, the empty path and the
            // exception path alike.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true when the API call returns true or the server answered 404, and false for any
     * other exception, which keeps that group's events. Example: a row with deal_id 42 and
     * events_count 3 becomes sendReviewDealStats(uuid, 42, 3).
     */
    private boolean sendDealStats(DealsApi client, Cursor cursor) {
        boolean sent = false;
        try {
            String userUuid = CursorUtils.getString(cursor, "user_uuid");
            long dealId = CursorUtils.getLong(cursor, TortevoStatsStorageDAO.ALIAS_DEAL_ID);
            int impressionsCount = CursorUtils.getInt(cursor, TortevoStatsStorageDAO.ALIAS_EVENTS_COUNT);
            sent = client.sendReviewDealStats(userUuid, dealId, impressionsCount);
        } catch (TortevoException ne) {
           Timber.e(ne, "Could not send deals stats");
           if (ne.getHttpCode() == 404) {
               sent = true; // we should delete events from DB in case of 404
           }
        } catch (Exception e) {
            Timber.e(e, "Could not send deals stats");
        }
        return sent;
    }

    /**
     * events_ids holds a GROUP_CONCAT of row _id values, such as "5,9,12", which is split into 5,
     * 9 and 12. An empty or null string adds nothing, and a piece that fails to parse is logged
     * and skipped so the other ids are still deleted.
     */
    private void addSentEventsIds(List<Long> sentEventsIds, Cursor cursor) {
        String idsString = CursorUtils.getString(cursor, TortevoStatsStorageDAO.ALIAS_EVENTS_IDS);
        if (!TextUtils.isEmpty(idsString)) {
            String[] ids = idsString.split(",");
            for (String id : ids) {
                try {
                    sentEventsIds.add(Long.parseLong(id));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Could not parse stats event id %s", id);
                }
            }
        }
    }

}
