/*
 * Fetches the brand description from the app component and stores it twice: the whole description
 * through ConfigDAO and its available training features through TrainingStorageDAO. The task gives
 * the runner new started and finished event objects, and listeners implement the nested Listener
 * interface to get them on the main thread. Equality is by exact class, so any two instances count
 * as the same task.
 */
package com.tortevo.mobile.dynamic_features.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.training.dao.TrainingStorageDAO;
import com.tortevo.mobile.training.model.BrandDescription;

import static com.tortevo.mobile.core.TortevoApplication.getComponent;

public class BrandDynamicFeatureTask implements Task {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // The two saves run in order; if the first throws, the training types are not written and
        // the exception leaves execute.
        BrandDescription brandDescription = getComponent().brandInfo().response();
        new ConfigDAO(app).save(brandDescription);
        new TrainingStorageDAO(app).saveTrainingTypes(brandDescription.getTrainingFeaturesAvailable());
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
        return 5l * 60l * 1000l; // this is 5 minutes in milliseconds
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == this.getClass();
    }

    @Override
    public int hashCode() {
        // A constant hash keeps every instance of this class hashing alike, which matches equals
        // treating them all as equal.
        return 15;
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
