/*
 * Takes the Status of a geofence request and logs an outcome chosen by the operation it was built
 * with. On success it logs each added or removed region, or that all were removed. On failure it
 * logs an error with the manager's status text. Only a failed add changes stored data: it sets
 * active to 0 in the location table, and an exception from that update is logged rather than
 * thrown. The manager, operation and region list come from the constructor and are read only when
 * the result arrives.
 */
package com.exacttarget.etpushsdk;

import android.content.ContentValues;

import com.exacttarget.etpushsdk.db.LocationTable;
import com.exacttarget.etpushsdk.util.Logger;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.Locale;

/**
 * Logs the outcome of a geofence add or remove request, and on a failed add marks the stored
 * fences inactive.
 */
class FenceResultCallback implements ResultCallback {
    /**
     * Used here only to turn a Status into readable text for the logs.
     */
    final ETLocationManager manager;
    final ETLocationManager.FenceOperation operation;
    /**
     * Raw list whose entries are logged through their string form.
     */
    final List regions;

    /**
     * Stores the references as given, so changes made to the list before the result arrives show
     * up in the logs.
     */
    FenceResultCallback(ETLocationManager manager, ETLocationManager.FenceOperation operation, List regions) {
        this.manager = manager;
        this.operation = operation;
        this.regions = regions;
    }

    @Override
    public void onResult(Result result) {
        // Assumes every result delivered here is a Status; any other Result type throws
        // ClassCastException.
        handleStatus((Status) result);
    }

    /**
     * Public, so a caller holding a Status can run this directly without the cast in onResult.
     */
    public void handleStatus(Status status) {
        Logger.debug("~!ETLocationManager", String.format(Locale.ENGLISH, "PendingResult<Status> Code: %d, Message: %s, isSuccess: %s", status.getStatusCode(), manager.getStatusText(status), status.isSuccess()));
        if (status.isSuccess()) {
            switch (operation) {
                case ADD_FENCES:
                    // regions must be non-null for ADD_FENCES and REMOVE_FENCES, since its size is
                    // read on both success and failure.
                    Logger.debug("~!ETLocationManager", String.format(Locale.ENGLISH, "SUCCESS: %s Region(s) Added", regions.size()));
                    for (Object r : regions) {
                        Logger.debug("~!ETLocationManager", String.format(Locale.ENGLISH, "Now Monitoring Region: %s", r));
                    }
                    break;
                case REMOVE_FENCES:
                    Logger.debug("~!ETLocationManager", String.format(Locale.ENGLISH, "SUCCESS: %s Region(s) Removed", regions.size()));
                    for (Object r : regions) {
                        Logger.debug("~!ETLocationManager", String.format(Locale.ENGLISH, "No Longer Monitoring Region: %s", r));
                    }
                    break;
                // This case never reads regions, so a null list is tolerated for REMOVE_ALL only.
                case REMOVE_ALL:
                    Logger.debug("~!ETLocationManager", "SUCCESS: All Regions removed!");
                    break;
                // Any operation outside the three handled cases is only logged at wtf level, with
                // no other effect.
                default:
                    Logger.wtf("~!ETLocationManager", "We should not be here.");
            }
        } else {
            // do some error handling
            switch (operation) {
                case ADD_FENCES:
                    Logger.error("~!ETLocationManager", String.format(Locale.ENGLISH, "%s: Unable to monitor %s geofences, set them to inactive in db.", manager.getStatusText(status), regions.size()));
                    // A database failure is caught here, so it does not escape the callback.
                    try {
                        // mark the fences inactive in the db
                        final ContentValues values = new ContentValues();
                        values.put("active", 0);
                        // Deactivates every row with location_type 1, not only the regions in this
                        // request.
                        LocationTable.update("location_type = ?", new String[]{String.valueOf(1)}, values);
                    } catch (Exception e) {
                        Logger.debug("~!ETLocationManager", e.getMessage(), e);
                    }
                    break;
                // A failed removal leaves the database untouched.
                case REMOVE_FENCES:
                    Logger.error("~!ETLocationManager", String.format(Locale.ENGLISH, "%s: Unable to remove %s monitored geofences.", manager.getStatusText(status), regions.size()));
                    break;
                case REMOVE_ALL:
                    Logger.error("~!ETLocationManager", String.format(Locale.ENGLISH, "%s: Unable to remove ALL geofences.", manager.getStatusText(status)));
                    break;
                default:
                    Logger.wtf("~!ETLocationManager", "We should not be here.");
            }
        }
    }
}
