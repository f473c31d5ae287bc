/*
 * Records one page-view analytics event on a worker thread. It builds a WamaItem for the device
 * with the given timestamp, event type 999 and a JSON payload naming the "track_view" endpoint,
 * the timestamp and the four page fields. It then marks the item ready to send and inserts it into
 * AnalyticsDatabase. Exceptions are logged at debug level and swallowed, so a failed event is
 * dropped silently.
 */
package com.exacttarget.etpushsdk;

import com.exacttarget.etpushsdk.data.WamaItem;
import com.exacttarget.etpushsdk.db.AnalyticsDatabase;
import com.exacttarget.etpushsdk.util.AppConfig;
import com.exacttarget.etpushsdk.util.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

final class TrackPageViewRunnable implements Runnable {

    /**
     * Read by position as url, title, item, search; an array shorter than four throws inside run,
     * and the outer catch drops the event.
     */
    final String[] pageFields;
    final long timestamp;

    TrackPageViewRunnable(String[] pageFields, long timestamp) {
        this.pageFields = pageFields;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        try {
            Logger.debug("~!ETAnalytics", "addTrackPageViewAnalyticItemToDb thread started");
            // Runs before any item is built, so if it throws, the outer catch logs it and nothing
            // is stored.
            ETPush.requireInstance();

            final String url = pageFields[0];
            final String title = pageFields[1];
            final String item = pageFields[2];
            final String search = pageFields[3];

            JSONObject json;
            WamaItem wamaItem = new WamaItem(AppConfig.getDeviceId());
            wamaItem.setEventDate(timestamp);
            wamaItem.setWamaAppKey("WAMA_APP_KEY_PLACEHOLDER");
            wamaItem.setEventType(999);

            try {
                json = new JSONObject();
                json.put("api_endpoint", "track_view");
                json.put("timestamp", timestamp);

                ETAnalytics.addJsonField("url", url, json, true);
                ETAnalytics.addJsonField("title", title, json, false);
                ETAnalytics.addJsonField("item", item, json, false);
                ETAnalytics.addJsonField("search", search, json, false);

                // store the json payload on the item
                wamaItem.setJsonPayload(json.toString());
            } catch (JSONException e) {
                final String msg = String.format(Locale.ENGLISH,
                        "Failed to create trackPageView analytic event: %s", e.getMessage());
                Logger.debug("~!ETAnalytics", msg, e);
                // Setting the item to null is how a JSON failure skips the database insert below.
                wamaItem = null;
            }

            if (wamaItem != null) {
                try {
                    wamaItem.setReadyToSend(true);

                    // A failed insert is caught here, so only the insert error is logged and the
                    // thread still reaches its end log.
                    AnalyticsDatabase.insert(wamaItem);
                } catch (Exception e) {
                    final String msg = String.format(Locale.ENGLISH,
                            "Failed to create our analytic event in db: %s", e.getMessage());
                    Logger.debug("~!ETAnalytics", msg, e);
                }
            }

        } catch (Exception e) {
            // Catches anything not handled above, such as a short pageFields array, so run never
            // throws an Exception to the executing thread.
            Logger.debug("~!ETAnalytics", e.getMessage(), e);
        }

        Logger.debug("~!ETAnalytics", "addTrackPageViewAnalyticItemToDb thread ended");
    }
}
