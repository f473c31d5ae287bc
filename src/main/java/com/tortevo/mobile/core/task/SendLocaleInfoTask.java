/*
 * Task that sends a locale string to the server through the application component and stores it in
 * preferences as sent when the reply allows. Equality and hash depend only on the locale, so the
 * executor treats two tasks for the same locale as one running task and gives them the same
 * last-run record.
 */
package com.tortevo.mobile.core.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;

import java.net.HttpURLConnection;

public class SendLocaleInfoTask implements Task {

    private final String locale;

    public SendLocaleInfoTask(String locale) {
        this.locale = locale;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        int result = TortevoApplication.getComponent().exerciser().sendLocaleInfo(locale);

        // A 400 reply is recorded as sent just like a 200 reply; any other status code leaves no
        // record.
        if (result == HttpURLConnection.HTTP_OK || result == HttpURLConnection.HTTP_BAD_REQUEST) {
            PreferenceUtils.saveLocaleSent(app, locale);
        }
    }

    @NonNull
    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @NonNull
    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    /**
     * EventBus delivers both events to these methods on the main thread because of the
     * onEventMainThread naming convention.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(FinishedEvent event);
        void onEventMainThread(StartedEvent event);
    }

    public static class FinishedEvent extends TaskFinishedEvent {

    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    @Override
    public boolean equals(Object o) {
        // Comparing exact classes keeps a subclass instance from ever equalling this task.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        SendLocaleInfoTask other = (SendLocaleInfoTask) o;

        return other.locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // With zero, the executor skips only if the stored time is later than now, so a non-forced
        // post of this task practically always runs.
        return 0;
    }
}
