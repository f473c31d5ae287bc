/*
 * Checks whether Google Play Services can be used on this device and reports the outcome as an
 * ETRequestStatus carrying an SDK code (0 usable, 1 user-recoverable error, 2 failure), a message
 * and the raw Play Services result code. A null context or an Amazon device stops the check early
 * with code 2. A user-recoverable error also schedules a GCM registration retry through
 * ETAlarmManager.
 */
package com.exacttarget.etpushsdk;

import android.content.Context;
import android.support.annotation.NonNull;

import com.exacttarget.etpushsdk.Alarms.AlarmType;
import com.exacttarget.etpushsdk.util.AmazonDeviceCheck;
import com.exacttarget.etpushsdk.util.Logger;
import com.exacttarget.etpushsdk.util.Preconditions2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;

/**
 * Verifies that Google Play Services is usable on this device.
 */
public class GooglePlayServicesVerifier {

    @NonNull
    public static ETRequestStatus verifyGooglePlayServices(@NonNull Context context) {
        Logger.verbose("~!uh", "Verifying Google Play Services ...");
        ETRequestStatus status = new ETRequestStatus();
        // check the preconditions for using Google Play Services
        try {
            // A failure of either check is handled by the PreconditionException catch below, so
            // the Play Services query never runs for a null context or an Amazon device.
            Preconditions2.checkNotNull(context, "Context may not be null.  Cannot verify Google Play Services.", Preconditions2.FailureLevel.ERROR);
            Preconditions2.checkCondition(!AmazonDeviceCheck.isAmazonDevice(), "Amazon Devices are not supported.", Preconditions2.FailureLevel.ERROR);
        }
        catch (PreconditionException e) {
            Logger.debug("~!uh", e.getMessage(), e);
            status.setEtPushSdkStatusCode(2);
            status.setEtPushSdkStatusMessage(e.getMessage());
            // INTERNAL_ERROR is recorded because Play Services was never queried on this path, so
            // there is no real result code to report.
            status.setGooglePlayServiceStatusCode(ConnectionResult.INTERNAL_ERROR);
            return status;
        }

        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int gmsStatus = googleApi.isGooglePlayServicesAvailable(context);
        // The raw result is stored before branching, so callers get the exact Play Services reason
        // whatever SDK code is chosen.
        status.setGooglePlayServiceStatusCode(gmsStatus);
        if (gmsStatus == ConnectionResult.SUCCESS) {
            status.setEtPushSdkStatusCode(0);
            status.setEtPushSdkStatusMessage("Google Play Services is available and meets or exceeds the minimum required version.");
            Logger.verbose("~!uh", "Google Play Services is available and meets or exceeds the minimum required version.");
        }
        else {
            String error = String.format(Locale.ENGLISH, "Google Play Services: %s", googleApi.getErrorString(gmsStatus));
            // Let's check to see if google play services is user recoverable ...
            if (googleApi.isUserResolvableError(gmsStatus)) {
                // A resolvable error gets code 1 and a GCM_REGISTRATION alarm, which setAlarm
                // skips while one is still pending; setAlarm throws a RuntimeException if
                // ETAlarmManager.createInstance was never called.
                Logger.warn("~!uh", error);
                status.setEtPushSdkStatusCode(1);
                status.setEtPushSdkStatusMessage("A user recoverable Google Play Services error occurred.");
                // schedule another GCM registration attempt
                ETAlarmManager.setAlarm(AlarmType.GCM_REGISTRATION);
            }
            else {
                // A non-resolvable error gets code 2 and no retry alarm, since nothing the user
                // does can fix it.
                status.setEtPushSdkStatusCode(2);
                status.setEtPushSdkStatusMessage("A non-user recoverable Google Play Services error occurred.");
                Logger.error("~!uh", error);
            }
        }

        return status;
    }
}
