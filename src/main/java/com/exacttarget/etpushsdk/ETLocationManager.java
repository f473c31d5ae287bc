package com.exacttarget.etpushsdk;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Geofence monitoring of the SDK.
 */
public class ETLocationManager {

    /**
     * The geofence requests whose results {@link FenceResultCallback} reports.
     */
    enum FenceOperation {
        ADD_FENCES, REMOVE_FENCES, REMOVE_ALL
    }

    /**
     * @return the status message when there is one, else the name of its geofence status code
     */
    String getStatusText(Status status) {
        // A null message falls back to the name GeofenceStatusCodes gives the status code.
        String message = status.getStatusMessage();
        return message != null ? message : GeofenceStatusCodes.getStatusCodeString(status.getStatusCode());
    }
}
