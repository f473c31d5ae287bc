/*
 * Joins the barcode display rules and the check-in timing into one contract for deciding whether
 * and when the rate-club-visit prompt appears, and for scheduling its reminder.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;

public interface IRateClubVisitUseCase extends IBarcodeDisplayingRulesUseCase, IUserCheckInUseCase {
    boolean shouldRequestLastCheckInTime();

    boolean shouldDisplayFeature();

    boolean shouldUpdateDashboardCheckInTime();

    void scheduleNotificationForBarcode(@NonNull String message);
}
