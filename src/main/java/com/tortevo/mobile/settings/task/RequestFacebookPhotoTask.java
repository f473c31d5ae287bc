/*
 * Task that fetches a Facebook photo URL for a given user UUID and stores it on the application's
 * user profile. The URL is kept on the task and handed out through its FinishedEvent. Tasks are
 * equal when their UUIDs match, null included.
 */
package com.tortevo.mobile.settings.task;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.TextUtils;

public class RequestFacebookPhotoTask implements Task, UseCaseTask {

    @Nullable
    private final String userUuid;

    /**
     * Written by execute and read by getTaskFinishedEvent. It stays null if execute has not run or
     * the UUID was empty.
     */
    private String photoUrl;

    public RequestFacebookPhotoTask(@Nullable String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // A null or empty UUID makes execute do nothing, so the finished event carries a null URL.
        if (!TextUtils.isEmpty(userUuid)) {
            ExerciserApi client = TortevoApplication.getComponent().exerciser();
            photoUrl = client.getFacebookPhoto(userUuid);

            UserProfile userProfile = app.getUserProfile();
            // Whatever the API returned, including null, replaces the profile's stored photo URL.
            userProfile.setFacebookPhotoUrl(photoUrl);

            // Called with false here, while LoadUserProfileTask passes true.
            app.setUserProfile(userProfile, false);
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 5 * 60 * 1000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestFacebookPhotoTask)) {
            return false;
        }

        RequestFacebookPhotoTask that = (RequestFacebookPhotoTask) o;
        // Null-safe comparison of the two UUIDs: two null UUIDs count as equal, and a null UUID
        // never equals a non-null one.
        return !(userUuid != null ? !userUuid.equals(that.userUuid) : that.userUuid != null);
    }

    @Override
    public int hashCode() {
        // A null UUID hashes to 8, which keeps hashCode consistent with equals for tasks without a
        // UUID.
        return userUuid != null ? userUuid.hashCode() : 8;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(photoUrl);
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
        public StartedEvent() {
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent {

        private final String photoUrl;

        public FinishedEvent(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
