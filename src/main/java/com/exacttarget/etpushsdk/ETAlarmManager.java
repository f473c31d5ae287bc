package com.exacttarget.etpushsdk;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.text.TextUtils;

import com.exacttarget.etpushsdk.Alarms.AlarmType;
import com.exacttarget.etpushsdk.util.AppConfig;
import com.exacttarget.etpushsdk.util.Logger;

import java.util.Locale;

/**
 * Parses the various global {@link com.exacttarget.etpushsdk.Alarms.AlarmType}s and calls
 * {@link AlarmManager} appropriately.
 */
public class ETAlarmManager {

    private final Application application;

    /**
     * Only one instance lives per process; every static alarm method reads its application, so
     * createInstance must run before any of them.
     */
    private static ETAlarmManager instance = null;

    private ETAlarmManager(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public static ETAlarmManager createInstance(@NonNull Application application) {
        // Later calls keep the first Application and ignore the argument, so the instance cannot
        // be re-pointed at another context.
        if (instance == null) instance = new ETAlarmManager(application);
        return instance;
    }

    // BEGIN alarm methods

    /**
     * Parses and calls {@link #setAlarm(AlarmType)} on each item.
     *
     * @param types The {@link AlarmType}(s).
     * @throws NullPointerException if arg is {@code null}.
     */
    protected static void setAlarms(@NonNull @Size(min = 1) AlarmType[] types) {
        for (AlarmType t : types) setAlarm(t);
    }

    /**
     * Checks for pending sends ({@param type}). If no pending sends,
     * will set the alarm's next interval in {@link AppConfig} and schedule an Alarm that will
     * notify {@link ETPushReceiver}.
     *
     * @param type The {@link AlarmType}.
     * @throws NullPointerException if {@param type} is {@code null}.
     * @throws RuntimeException if {@link #createInstance(Application)}
     * not called w/ a valid {@link Application} first.
     */
    protected static void setAlarm(@NonNull AlarmType type) {
        // ensure createInstance has been called
        if (instance == null) throw new RuntimeException("You must call ETAlarmManager.createInstance() w/Application Context before using this Class.");

        // define now once for all timings
        final long now = System.currentTimeMillis();

        // if no pending send ... setup alarm
        if (!hasPendingAlarm(instance.application, type, now)) {
            Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "No pending %s Alarm. Setting one up ...", type.getConfig().name));

            // remember or start current send
            saveActiveTime(instance.application, type, now);

            // get the current interval (after previous set or a hard restart)
            final long interval = getAlarmInterval(instance.application, type);

            // log check
            float intervalInMin = interval / 60000.0F;
            switch (type) {
                case WAMA:
                case ET_ANALYTICS:
                    // NOTE: when setting for analytics and wama we log their trigger as the interval - 15 seconds
                    intervalInMin = (interval - 15000L) / 60000.0F;
                    break;
                default:
                    break;
            }
            // Steps below run in a fixed order: schedule with the current interval first, then
            // grow the stored interval, so this alarm uses the old value and only the next one
            // uses the grown value.
            Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "%s Alarm will wake up in %.2f minute(s).", type.getConfig().name, intervalInMin));

            // schedule next send
            scheduleAlarm(instance.application, type, interval, now);

            // set interval to next growth factor
            saveNextInterval(instance.application, type, interval);
        }
        else {
            Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "%s Send Pending ...", type.getConfig().name));
        }
    }

    // END alarm methods

    // BEGIN reset Methods

    /**
     * Parses and calls {@link #hardReset(AlarmType)} on each item.
     *
     * @param types The {@link AlarmType}(s).
     * @throws NullPointerException if arg is {@code null}.
     */
    protected static void hardResetAll(@NonNull @Size(min = 1) AlarmType[] types) {
        for (AlarmType t : types) hardReset(t);
    }

    /**
     * Resets the active flag and interval in {@link AppConfig} to config values for {@param type}.
     * Then cancels the Alarm.
     *
     * @param type The {@link AlarmType}.
     * @throws NullPointerException if {@param type} is {@code null}.
     * @throws RuntimeException if {@link #createInstance(Application)}
     * not called w/ a valid {@link Application} first.
     */
    protected static void hardReset(@NonNull AlarmType type) {
        // ensure createInstance has been called
        if (instance == null) throw new RuntimeException("You must call ETAlarmManager.createInstance() w/Application Context before using this Class.");

        // The interval and active flag are reset before cancelling, so a setAlarm that runs
        // afterwards starts again from the configured interval and sees no pending alarm.
        resetInterval(type);
        resetActiveFlag(type);
        // The intent and request code must match those used in scheduleAlarm, or the cancel finds
        // no matching PendingIntent and the alarm still fires.
        final Intent intent = createIntent(instance.application, type.getConfig().action, type.getConfig().extra);
        PendingIntent pendingIntent = getBroadcastIntent(instance.application, intent, type.getConfig().requestCode);
        AlarmManager alarmManager = (AlarmManager)instance.application.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "HARD RESET for %s Alarm.", type.getConfig().name));
    }

    /**
     * Parses and calls {@link #resetInterval(AlarmType)} on each item.
     *
     * @param types The {@link AlarmType}(s).
     * @throws NullPointerException if arg is {@code null}.
     */
    protected static void resetIntervals(@NonNull @Size(min = 1) AlarmType[] types) {
        for (AlarmType t : types) resetInterval(t);
    }

    /**
     * Resets the interval of {@param type} in {@link AppConfig} to the default defined in its config.
     *
     * @param type The {@link AlarmType}.
     * @throws NullPointerException if {@param type} is {@code null}.
     * @throws RuntimeException if {@link #createInstance(Application)}
     * not called w/ a valid {@link Application} first.
     */
    protected static void resetInterval(@NonNull AlarmType type) {
        // ensure createInstance has been called
        if (instance == null) throw new RuntimeException("You must call ETAlarmManager.createInstance() w/Application Context before using this Class.");

        Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "Resetting %s Alarm Interval to %.2f minute(s).", type.getConfig().name, type.getConfig().interval / 60000.0F));
        AppConfig.setValue(instance.application, type.getConfig().intervalKey, type.getConfig().interval);
    }

    /**
     * Parses and calls {@link #resetActiveFlag(AlarmType)} on each item.
     *
     * @param types The {@link AlarmType}(s).
     * @throws NullPointerException if arg is {@code null}.
     */
    protected static void resetActiveFlags(@NonNull @Size(min = 1) AlarmType[] types) {
        for (AlarmType t : types) resetActiveFlag(t);
    }

    /**
     * Resets the active flag in {@link AppConfig} to {@code false}.
     *
     * @param type The {@link AlarmType}.
     * @throws NullPointerException if {@param type} is {@code null}.
     * @throws RuntimeException if {@link #createInstance(Application)}
     * not called w/ a valid {@link Application} first.
     */
    protected static void resetActiveFlag(@NonNull AlarmType type) {
        // ensure createInstance has been called
        if (instance == null) throw new RuntimeException("You must call ETAlarmManager.createInstance() w/Application Context before using this Class.");

        Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "Resetting %s Alarm Active Flag to FALSE", type.getConfig().name));
        // Zero is older than any now minus interval, so hasPendingAlarm returns false for this
        // type afterwards.
        AppConfig.setValue(instance.application, type.getConfig().activeKey, 0L);
    }

    // END reset Methods

    // BEGIN helper Methods

    private static boolean hasPendingAlarm(@NonNull Context context,
                                                         @NonNull AlarmType type,
                                                         @IntRange(from = 0) long now) {
        // An alarm counts as pending while its saved start time is newer than now minus the
        // current interval. Example: interval 60000, start at 1000000, now 1050000 gives 1000000 >
        // 990000, so it is still pending. An active value of 0 (after resetActiveFlag) is never
        // newer, so a reset always lets the next setAlarm schedule.
        return (Long) AppConfig.getValue(context, type.getConfig().activeKey, 0L) > (now - getAlarmInterval(context, type));
    }

    private static void saveActiveTime(@NonNull Context context,
                                       @NonNull AlarmType type,
                                       @IntRange(from = 0) long now) {
        AppConfig.setValue(context, type.getConfig().activeKey, now);
    }

    private static long getAlarmInterval(@NonNull Context context, @NonNull AlarmType type) {
        // Falls back to the configured interval until saveNextInterval or resetInterval has stored
        // a value for this type.
        return (Long) AppConfig.getValue(context, type.getConfig().intervalKey, type.getConfig().interval);
    }

    private static void scheduleAlarm(@NonNull Context context,
                                      @NonNull AlarmType type,
                                      @IntRange(from = 0, to = 86400000L) long interval,
                                      @IntRange(from = 0) long now) {
        final Intent intent = createIntent(context, type.getConfig().action, type.getConfig().extra);
        PendingIntent pendingIntent = getBroadcastIntent(context, intent, type.getConfig().requestCode);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        long triggerTime = now + interval;
        switch (type) {
            case WAMA:
            case ET_ANALYTICS:
                // NOTE: when setting for analytics, we reduce the trigger by 15 seconds
                triggerTime -= 15000L;
                break;
            default:
                break;
        }

        // this fires the pendingIntent that creates an intent that goes to ETPushReceiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
        else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
        Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "%s Alarm set.", type.getConfig().name));
    }

    private static void saveNextInterval(@NonNull Context context,
                                         @NonNull AlarmType type,
                                         @IntRange(from = 0, to = 86400000L) long interval) {
        // Backoff growth. Example: interval 60000 with multiplier 2.0 stores 120000, and the
        // stored value is capped at maxInterval.
        long nextInterval = (long)(interval * type.getConfig().multiplier);
        // make sure we are not beyond max interval
        if (nextInterval > type.getConfig().maxInterval) {
            nextInterval = type.getConfig().maxInterval;
            Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "%s MAX INTERVAL exceeded. Setting interval to %d.", type.getConfig().name, nextInterval));
        }
        Logger.debug("~!ETAlarmManager", String.format(Locale.ENGLISH, "Next %s Alarm interval will be %.2f minute(s) unless successfully sent & processed.", type.getConfig().name, nextInterval / 60000.0F));
        AppConfig.setValue(context, type.getConfig().intervalKey, nextInterval);
    }

    @NonNull
    private static PendingIntent getBroadcastIntent(@NonNull Context context,
                                                   @NonNull Intent intent,
                                                   @NonNull Integer requestCode) {
        // FLAG_UPDATE_CURRENT reuses any PendingIntent with the same request code and intent,
        // replacing its extras, so each type keeps a single alarm slot.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    private static Intent createIntent(@NonNull Context context, @Nullable String action, @Nullable String extra) {
        // Explicit target: the alarm only ever reaches ETPushReceiver.
        final Intent intent = new Intent(context, ETPushReceiver.class);
        // action is only set when present
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        // extra is only set when present
        if (!TextUtils.isEmpty(extra)) {
            intent.putExtra("et_send_type_extra", extra);
        }
        return intent;
    }

    // END helper Methods

}
