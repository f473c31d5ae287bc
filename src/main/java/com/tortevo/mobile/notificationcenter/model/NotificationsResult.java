/*
 * Response wrapper for a notifications fetch. Data carries the received notifications and the
 * check time; LoadNotificationsTask saves the list and stores that time as the start of the next
 * request.
 */
package com.tortevo.mobile.notificationcenter.model;

import android.support.annotation.NonNull;

import java.util.List;

public class NotificationsResult {

    /**
     * There is no initializer, so getData returns null until setData is called, despite the
     * annotation.
     */
    @NonNull
    private Data data;

    @NonNull
    public Data getData() {
        return data;
    }

    public void setData(@NonNull Data data) {
        this.data = data;
    }

    public static class Data {
        @NonNull
        private List<Notification> notifications;

        /**
         * Defaults to 0 when it is never set.
         */
        private long lastCheckTime;

        @NonNull
        public List<Notification> getNotifications() {
            return notifications;
        }

        public void setNotifications(@NonNull List<Notification> notifications) {
            this.notifications = notifications;
        }

        public long getLastCheckTime() {
            return lastCheckTime;
        }

        public void setLastCheckTime(long lastCheckTime) {
            this.lastCheckTime = lastCheckTime;
        }
    }
}
