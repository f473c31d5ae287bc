/*
 * Decides when the rate-club-visit prompt should appear and schedules its reminder notification.
 * Most public checks branch on MMS integration, which is fixed to false here, so only the no-MMS
 * paths run. On those paths, brands with barcode check-in measure from the stored barcode display
 * time, and others measure from the dashboard display time. The prompt is due once that time is
 * set, no prompt has been shown since it, and the display period has passed. The period comes in
 * minutes from the rateClubVisit feature, or falls back to 2 h or 24 h. Preferences are read fresh
 * on every call.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.rate_club_visit.service.RateClubVisitIntentService;

import java.util.concurrent.TimeUnit;

public class RateClubVisitUseCase implements IRateClubVisitUseCase {

    @VisibleForTesting
    static final long SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS = TimeUnit.HOURS.toMillis(2);
    /**
     * Fallback periods used when the feature gives no positive display period: 2 h for brands with
     * barcode check-in, 24 h for brands without.
     */
    private static final long SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITH_BARCODE_MS = TimeUnit.HOURS.toMillis(2);
    private static final long SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITHOUT_BARCODE_MS = TimeUnit.HOURS.toMillis(24);

    @NonNull
    private final IPreference<LastCheckinTimeConfig> featureConfigPreference;
    @NonNull
    private final IPreference<RateClubVisitDialogConfig> dialogConfigPreference;
    @NonNull
    private final ISystemUtils systemUtils;
    @NonNull
    private final IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    @NonNull
    private final BrandConfig brandConfig;
    private final Context context;
    @NonNull
    private final IFeaturesRepository featuresRepository;

    public RateClubVisitUseCase(@NonNull IPreference<LastCheckinTimeConfig> featureConfigPreference,
                                @NonNull IPreference<RateClubVisitDialogConfig> dialogConfigPreference,
                                @NonNull ISystemUtils systemUtils,
                                @NonNull IPreference<CheckInDisplayInfo> checkInDisplayPreference,
                                @NonNull BrandConfig brandConfig,
                                @NonNull Context context,
                                @NonNull IFeaturesRepository featuresRepository) {

        this.featureConfigPreference = featureConfigPreference;
        this.dialogConfigPreference = dialogConfigPreference;
        this.systemUtils = systemUtils;
        this.checkInDisplayPreference = checkInDisplayPreference;
        this.brandConfig = brandConfig;
        this.context = context;
        this.featuresRepository = featuresRepository;
    }

    @Override
    public boolean shouldRequestLastCheckInTime() {
        // Always false while hasMmsIntegration is fixed to false.
        return hasMmsIntegration();
    }

    @Override
    public boolean shouldDisplayFeature() {
        // The brand switch comes before any timing check: a brand with the feature disabled never
        // shows the prompt.
        if (!brandConfig.isRateClubVisitEnabled()) {
            return false;
        }

        if (hasMmsIntegration()) {
            return shouldShowForMmsBrand();
        } else {
            return shouldShowForNoMmsBrand();
        }
    }

    @Override
    public boolean shouldUpdateBarcodeCheckInTime() {
        if (hasMmsIntegration()) {
            return false;
        }

        // No stored display info means no check-in time has been saved yet, so an update is
        // requested.
        CheckInDisplayInfo data = checkInDisplayPreference.get();
        // Otherwise update when the saved barcode time is unset or a prompt has been shown after
        // it, so the next check-in starts a new cycle. Example: saved 1000, prompt at 1500 gives
        // true; prompt at 900 gives false.
        return data == null || shouldUpdateCheckInTime(
                data.checkInDisplayTime(),
                getPromptDisplayedTime());
    }

    @Override
    public boolean shouldUpdateDashboardCheckInTime() {
        if (hasMmsIntegration()) {
            return false;
        }

        CheckInDisplayInfo data = checkInDisplayPreference.get();
        // Same rule as the barcode check, applied to the dashboard display time.
        return data == null || shouldUpdateCheckInTime(
                data.dashboardDisplayTime(),
                getPromptDisplayedTime());
    }

    @Override
    public void scheduleNotificationForBarcode(@NonNull String message) {
        // The delay is the barcode display period, so without a feature config the notification
        // fires 2 h from now.
        scheduleNotification(getDisplayPeriodWithBarcode(), message);
    }

    @Override
    public long getTimeFromLastCheckIn() {
        // Result is in milliseconds and is never a "no data" marker: a missing check-in yields the
        // relevant display period instead.
        return hasMmsIntegration()
                ? getTimeFromLastCheckInForMms()
                : getTimeFromLastCheckInForNoMms();
    }

    private void scheduleNotification(long delayMs, @NonNull String message) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = RateClubVisitIntentService.createAlarmIntent(context, message);

        // Request code 0 and no flags: PendingIntents are matched ignoring extras, so repeated
        // calls reuse one PendingIntent, and set replaces the earlier alarm rather than adding
        // another.
        PendingIntent pintent = PendingIntent.getService(context, 0, intent, 0);

        // RTC_WAKEUP takes a wall-clock trigger time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMs, pintent);
    }

    private long getTimeFromLastCheckInForMms() {
        LastCheckinTimeConfig featureConfig = featureConfigPreference.get();
        // A missing config maps to 0, which getTimeFromLastCheckIn treats as no check-in.
        long lastCheckinTimeMs = featureConfig != null ? featureConfig.checkinTimeUtc() : 0;
        return getTimeFromLastCheckIn(
                lastCheckinTimeMs,
                systemUtils.currentTime(),
                SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS
        );
    }

    private long getTimeFromLastCheckInForNoMms() {
        // The barcode choice here matches shouldShowForNoMmsBrand, so the elapsed time is measured
        // from the same stored time the display decision uses.
        return isBarcodeFeatureEnabled()
                ? getTimeFromLastCheckInForBarcode()
                : getTimeFromLastCheckInForNoBarcode();
    }

    private long getTimeFromLastCheckInForBarcode() {
        CheckInDisplayInfo data = checkInDisplayPreference.get();
        long lastCheckinTimeMs = data != null ? data.checkInDisplayTime() : 0;
        return getTimeFromLastCheckIn(
                lastCheckinTimeMs,
                systemUtils.currentTime(),
                getDisplayPeriodWithBarcode());
    }

    private long getTimeFromLastCheckInForNoBarcode() {
        CheckInDisplayInfo data = checkInDisplayPreference.get();
        long lastCheckinTimeMs = data != null ? data.dashboardDisplayTime() : 0;
        return getTimeFromLastCheckIn(
                lastCheckinTimeMs,
                systemUtils.currentTime(),
                getDisplayPeriodWithoutBarcode());
    }

    /**
     * Elapsed milliseconds since the check-in, or defaultTimeMs when none is recorded (0).
     * Example: last 1000, now 8200 gives 7200; last 0 gives the default.
     */
    private static long getTimeFromLastCheckIn(long lastCheckInTimeMs, long currentTimeMs, long defaultTimeMs) {
        return lastCheckInTimeMs != 0 ? currentTimeMs - lastCheckInTimeMs : defaultTimeMs;
    }

    private boolean hasMmsIntegration() {
        return false; // MMS integration is not supported
    }

    private boolean shouldShowForMmsBrand() {
        LastCheckinTimeConfig featureConfig = featureConfigPreference.get();
        if (featureConfig == null) {
            return false;
        }
        return shouldShowSinceLastCheckIn(
                systemUtils.currentTime(),
                featureConfig.checkinTimeUtc(),
                getPromptDisplayedTime(),
                SHOW_RATE_CLUB_VISIT_INTERVAL_MIN_MS
        );
    }

    private boolean shouldShowForNoMmsBrand() {
        return isBarcodeFeatureEnabled()
                ? shouldShowWithBarcode()
                : shouldShowWithoutBarcode();
    }

    private boolean isBarcodeFeatureEnabled() {
        // Either manual barcode entry or club check-in counts as barcode support.
        return brandConfig.isClubCheckinEnabled() || brandConfig.isManualBarcodeEnabled();
    }

    private boolean shouldShowWithBarcode() {
        CheckInDisplayInfo data = checkInDisplayPreference.get();
        // Without stored display info there is no check-in to measure from, so the prompt stays
        // hidden.
        if (data == null) {
            return false;
        }
        return shouldShowSinceLastCheckIn(
                systemUtils.currentTime(),
                data.checkInDisplayTime(),
                getPromptDisplayedTime(),
                getDisplayPeriodWithBarcode()
        );
    }

    private boolean shouldShowWithoutBarcode() {
        CheckInDisplayInfo data = checkInDisplayPreference.get();
        // Same null rule as shouldShowWithBarcode, applied to the dashboard display time.
        if (data == null) {
            return false;
        }
        return shouldShowSinceLastCheckIn(
                systemUtils.currentTime(),
                data.dashboardDisplayTime(),
                getPromptDisplayedTime(),
                getDisplayPeriodWithoutBarcode()
        );
    }

    private static boolean shouldShowSinceLastCheckIn(long currentTimeMs,
                                                      long lastCheckinTimeMs,
                                                      long lastPromptDisplayedTimeMs,
                                                      long intervalToShowPrompt) {

        // All three conditions must hold: a check-in is recorded, no prompt was shown after it
        // (equal times still pass), and the interval has elapsed. Example: check-in 1 000 000,
        // prompt 0, interval 7 200 000, now 8 200 000 gives 7 200 000 ≥ 7 200 000, so true.
        return lastCheckinTimeMs > 0
                && lastPromptDisplayedTimeMs <= lastCheckinTimeMs
                && currentTimeMs - lastCheckinTimeMs >= intervalToShowPrompt;
    }

    private static boolean shouldUpdateCheckInTime(long savedCheckInTime, long promptDisplayedTime) {
        // A saved time of 0 means nothing has been recorded yet.
        return savedCheckInTime == 0 || promptDisplayedTime > savedCheckInTime;
    }

    @VisibleForTesting
    long getDisplayPeriodWithBarcode() {
        // The feature is found by its id and cast; its display periods are stored in minutes.
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        long timeDisplay = feature == null
                ? 0
                : feature.displayPeriodWithBarcode();

        // Converts minutes to ms, so 30 becomes 1 800 000. A missing feature or a zero or negative
        // period falls back to 2 h.
        timeDisplay = TimeUnit.MILLISECONDS.convert(timeDisplay, TimeUnit.MINUTES);
        return timeDisplay > 0 ? timeDisplay : SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITH_BARCODE_MS;
    }

    @VisibleForTesting
    long getDisplayPeriodWithoutBarcode() {
        RateClubVisitFeature feature = (RateClubVisitFeature) featuresRepository.findFeatureById("rateClubVisit");
        long timeDisplay = feature == null
                ? 0
                : feature.displayPeriodWithoutBarcode();

        // Same conversion as the barcode period, but the fallback is 24 h.
        timeDisplay = TimeUnit.MILLISECONDS.convert(timeDisplay, TimeUnit.MINUTES);
        return timeDisplay > 0 ? timeDisplay : SHOW_RATE_CLUB_VISIT_INTERVAL_NO_MMS_WITHOUT_BARCODE_MS;
    }

    private long getPromptDisplayedTime() {
        RateClubVisitDialogConfig dialogConfig = dialogConfigPreference.get();
        // 0 when no dialog has been shown yet, which passes the "no prompt since check-in" test
        // for any recorded check-in.
        long lastDialogShownTime = dialogConfig != null ? dialogConfig.lastShownTime() : 0;
        return lastDialogShownTime;
    }
}
