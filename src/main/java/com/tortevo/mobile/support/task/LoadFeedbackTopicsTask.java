/*
 * Task that fetches the feedback topics from the backend, tracks success or failure with
 * analytics, then swaps the FeedbackTopics table's rows for the fetched ones. Screens that
 * implement the nested Listener get its started and finished events, and the finished event
 * carries how many topics were saved. FeedbackTopicsStorageDAO reads back the rows it writes.
 */
package com.tortevo.mobile.support.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.support.model.FeedbackTopic;
import com.tortevo.mobile.support.storage.FeedbackTopicsStorageDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the feedback topics and replaces the stored ones.
 */
public class LoadFeedbackTopicsTask implements Task {

    /**
     * Set only after the save and read when the finished event is built, so it stays 0 if execute
     * fails earlier.
     */
    private int loadedItemsCount;

    @Override
    public void execute(TortevoApplication application) throws Exception {
        List<FeedbackTopic> topics;
        try {
            topics = TortevoApplication.getComponent().exerciser().getFeedbackTopics();
        } catch (Exception e) {
            application.getAnalyticsTracker().trackEvent(
                    AnalyticsEvent.Type.SUPPORT_TOPICS_LOADED_UNSUCCESSFULLY.newEvent().addErrorParams(application, e));
            // Rethrown after tracking so the task still ends as failed, before the table is
            // touched.
            throw e;
        }
        application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.SUPPORT_TOPICS_LOADED_SUCCESSFULLY.newEvent());

        List<ContentValues> values = new ArrayList<>();
        // A null list counts as no topics: the table is still emptied and the count becomes 0.
        if (topics != null) {
            for (FeedbackTopic topic : topics) {
                values.add(topic.toContentValues());
            }
        }
        FeedbackTopicsStorageDAO dao = new FeedbackTopicsStorageDAO(application);
        // Fetched first, so a failed request keeps the stored topics.
        dao.cleanup();
        dao.bulkSave(values);
        loadedItemsCount = values.size();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent().setLoadedItemsCount(loadedItemsCount);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return DEFAULT_SKIP_EXECUTION_PERIOD;
    }

    /**
     * All instances are the same task.
     */
    @Override
    public boolean equals(Object o) {
        // Any two instances are equal and share one hash, so code that matches tasks by equality
        // treats a new load as the same as one already run or running.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Built from the class name only, which agrees with equals.
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
