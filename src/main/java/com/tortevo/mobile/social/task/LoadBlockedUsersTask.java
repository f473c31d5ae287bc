/*
 * Fetches the list of blocked users from the exerciser API and bulk-saves the returned
 * ContentValues rows into the social users store. The task has no fields, every instance equals
 * every other, and getSkipExecutionPeriod returns five minutes rather than the 0 the other tasks
 * here use.
 */
package com.tortevo.mobile.social.task;

import android.content.ContentValues;
import android.text.format.DateUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.dao.SocialUsersStorageDAO;

import java.util.List;

public class LoadBlockedUsersTask implements Task {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        List<ContentValues> result = TortevoApplication.getComponent()
                .exerciser().getBlockedUsers();

        SocialUsersStorageDAO dao = new SocialUsersStorageDAO(app);
        dao.bulkSave(result);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // 5 * 60,000 ms gives 300,000 ms.
        return 5 * DateUtils.MINUTE_IN_MILLIS;
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {
        public void onEventMainThread(LoadBlockedUsersTask.StartedEvent event);
        public void onEventMainThread(LoadBlockedUsersTask.FinishedEvent event);
    }

    @Override
    public boolean equals(Object obj) {
        // With no fields to compare, type alone decides equality; the hash below is a constant
        // derived from the class's simple name to match.
        return this == obj || obj instanceof LoadBlockedUsersTask;
    }

    @Override
    public int hashCode() {
        return getClass().getSimpleName().hashCode();
    }
}
