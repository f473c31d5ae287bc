/*
 * Records deal impressions and schedules uploads of the stored stats while the app is in the
 * foreground. One process-wide instance exists. onResume cancels any pending shutdown tick and
 * starts a 20-minute repeating send tick. onPause arms a 15-second shutdown tick; if onResume does
 * not cancel it first, it sends one last time and stops the send tick. Every send starts
 * SendTortevoStatsIntentService. The two handlers share the message code WHAT but are separate
 * objects, so removing messages from one never touches the other.
 */
package com.tortevo.mobile.core.stats;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.tortevo.mobile.core.TortevoApplication;

import timber.log.Timber;

public class TortevoStatsTracker {

    private static final int WHAT = 0;
    /**
     * 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes.
     */
    private static final long SEND_STATS_INTERVAL = 20 * 60 * 1000;
    /**
     * 15,000 ms: a pause followed by a resume within this window does not end the session.
     */
    private static final long SHUTDOWN_TICK_DELAY = 15 * 1000;

    /**
     * volatile together with the double-checked lock in getInstance makes other threads see a
     * fully constructed instance.
     */
    private static volatile TortevoStatsTracker instance;

    private final Context context;
    private final TortevoStatsStorageDAO tortevoStatsDAO;

    /**
     * This is true between onResume and onPause, and rescheduling checks it so the send tick chain
     * ends after a pause.
     */
    private boolean isAppRunning;

    /**
     * The first caller's context is kept for the life of the process, and later arguments are
     * ignored. The handlers bind to the Looper of the thread that builds the instance, so the
     * first call needs a thread that has one.
     */
    public static TortevoStatsTracker getInstance(Context context) {
        if (null == instance) {
            synchronized (TortevoStatsTracker.class) {
                if (null == instance) {
                    instance = new TortevoStatsTracker(context);
                }
            }
        }
        return instance;
    }

    private TortevoStatsTracker(Context context) {
        this.context = context;
        this.tortevoStatsDAO = new TortevoStatsStorageDAO(context);
    }

    public void onResume() {
        // Cancelling the shutdown tick means a quick leave-and-return keeps the running tick and
        // causes no extra send.
        shutdownTickHandler.removeMessages(WHAT);
        isAppRunning = true;
        // If a send tick is already queued, nothing is added, so repeated resumes never stack
        // ticks.
        initSendStatsTickIfNeeded();
    }

    public void onPause() {
        isAppRunning = false;
        startShutdownTick();
    }

    private void initSendStatsTickIfNeeded() {
        if (
            !sendStatsTickHandler.hasMessages(WHAT)
            &&
            isAppRunning
           ) {
            Timber.d("Scheduled next stats sending in %d milliseconds", SEND_STATS_INTERVAL);
            sendStatsTickHandler.sendEmptyMessageDelayed(WHAT, SEND_STATS_INTERVAL);
        }
    }

    /**
     * The shutdown tick uses this path: it sends once and leaves no tick queued, and since
     * isAppRunning is then false, nothing reschedules it.
     */
    public void sendStatsNowAndInvalidateTick() {
        Timber.d("Sending stats NOW and invalidating tick");
        sendStatsTickHandler.removeMessages(WHAT);
        sendStatsNow();
    }

    public void sendStatsNowAndInitNextTickIfNeeded() {
        Timber.d("Sending stats NOW and re-schedule next tick, if needed");
        // Removing the pending tick before rescheduling restarts the 20-minute countdown from now
        // instead of queuing a second tick.
        sendStatsTickHandler.removeMessages(WHAT);
        sendStatsNow();
        initSendStatsTickIfNeeded();
    }

    private void sendStatsNow() {
        context.startService(new Intent(context, SendTortevoStatsIntentService.class));
    }

    private void startShutdownTick() {
        shutdownTickHandler.sendEmptyMessageDelayed(WHAT, SHUTDOWN_TICK_DELAY);
    }

    public void trackDealImpressionEvent(long dealId) {
        Timber.d("Track impression event for deal %d", dealId);
        // The event is only written to local storage; it is uploaded by the next send.
        tortevoStatsDAO.saveDealEvent(TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid(),
                dealId, TortevoStatsEvent.IMPRESSION_DEAL);
    }

    /**
     * Each tick sends, then queues the next tick only while the app is running, which gives a
     * 20-minute cycle that stops after onPause.
     */
    private final Handler sendStatsTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Timber.d("Sending stats (received a tick), and re-schedule tick, if needed");
            sendStatsNow();
            initSendStatsTickIfNeeded();
        }
    };

    /**
     * This fires 15 seconds after onPause unless onResume has removed the message.
     */
    private final Handler shutdownTickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sendStatsNowAndInvalidateTick();
        }
    };

}
