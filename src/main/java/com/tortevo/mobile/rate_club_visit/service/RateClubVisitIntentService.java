/*
 * Shows the rate-club-visit notification when a scheduled alarm fires. createAlarmIntent packs the
 * message into an intent aimed at this service. onHandleIntent reads the message back on the
 * IntentService worker thread and hands it to NotificationUtils, together with the feature's
 * server code and the current user's UUID.
 */
package com.tortevo.mobile.rate_club_visit.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.NotificationUtils;

public class RateClubVisitIntentService extends IntentService {

    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    @NonNull
    public static Intent createAlarmIntent(@NonNull Context context, @NonNull String message) {
        return new Intent(context, RateClubVisitIntentService.class).putExtra(EXTRA_MESSAGE, message);
    }

    public RateClubVisitIntentService() {
        // The string passed to super names the IntentService worker thread.
        super("RateClubVisitJobService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        UserCredentials userCredentials = TortevoApplication.getComponent().userCredentials();
        // With no stored credentials the username falls back to an empty string, so the
        // notification call still goes ahead.
        String username = userCredentials != null ? userCredentials.getUuid() : "";

        String message = intent.getStringExtra(EXTRA_MESSAGE);

        NotificationUtils.saveAndShowNotification(this, Features.RATE_CLUB_VISIT.getServerCode(), message, Features.RATE_CLUB_VISIT.getServerCode(), username, "");
    }
}
