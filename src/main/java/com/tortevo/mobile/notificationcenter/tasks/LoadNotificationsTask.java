/*
 * Fetches the current user's notifications since the last stored update time, keeps the read and
 * seen flags of copies already stored locally, saves the batch, then stores the server's check
 * time for the next run. All instances are equal and share one hash code, and the skip period is
 * five minutes.
 */
package com.tortevo.mobile.notificationcenter.tasks;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoComponent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.model.NotificationsResult;

import java.util.List;

public class LoadNotificationsTask implements Task, UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        TortevoComponent component = TortevoApplication.getComponent();
        UserCredentials credentials = component.userCredentials();
        // Without credentials the user key is an empty string, which is still used for the request
        // and for the stored time.
        String uuid = credentials != null ? credentials.getUuid() : "";
        // When no time is stored for this user, the current time is used as the start of the
        // request.
        long fromTime = PreferenceUtils.getNotificationsLastUpdateTime(app, uuid, defaultRequestTime());
        NotificationsResult.Data data = component.exerciser().notifications(uuid, fromTime).getData();

        NotificationsDAO dao = new NotificationsDAO(app);

        List<Notification> notifications = prepareList(dao, uuid, data.getNotifications());

        // Saving comes before the time is advanced, so if saving throws, the next run asks again
        // from the same start time.
        dao.saveAll(notifications);

        PreferenceUtils.setNotificationsLastUpdateTime(app, uuid, data.getLastCheckTime());
    }

    @NonNull
    private List<Notification> prepareList(@NonNull NotificationsDAO dao, @NonNull String userUuid, @NonNull List<Notification> notifications) {
        // The received objects are changed in place and the same list is returned. For example, a
        // notification the user already read stays read even if the server sends it as unread.
        // Every notification gets the local user's UUID as receiver.
        for (Notification receivedNotification : notifications) {
            Notification savedNotification = dao.get(receivedNotification.getId(), userUuid);
            if (savedNotification != null) {
                receivedNotification.setRead(savedNotification.isRead());
                receivedNotification.setSeen(savedNotification.isSeen());
            }
            receivedNotification.setReceiverUuid(userUuid);
        }

        return notifications;
    }

    private long defaultRequestTime() {
        return System.currentTimeMillis();
    }

    /**
     * A constant hash code together with the class-based equals makes every instance of this task
     * equal to every other.
     */
    @Override
    public int hashCode() {
        return 42;
    }

    @Override
    public boolean equals(Object o) {
        // getClass is compared rather than instanceof, so an instance of a subclass is not equal
        // to one of this class.
        return o != null && o.getClass() == this.getClass();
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

    @Override
    public long getSkipExecutionPeriod() {
        // 5 × 60,000 ms = 300,000 ms.
        return DateUtils.MINUTE_IN_MILLIS * 5L;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

}
