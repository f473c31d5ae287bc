/*
 * Ties one observer to a task key in TasksObservable. It ends the link by key and observer, and
 * takes its activity from the task's running state.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.Subscription;

public class TaskSubscription implements Subscription {

    protected final TasksObservable tasksExecutor;
    protected final String taskKey;
    protected final UseCaseObserver observer;

    public TaskSubscription(TasksObservable tasksObservable, String taskKey, @NonNull UseCaseObserver observer) {
        tasksExecutor = tasksObservable;
        this.taskKey = taskKey;
        this.observer = observer;
    }

    @Override
    public void unsubscribe() {
        tasksExecutor.unsubscribe(taskKey, observer);
    }

    /**
     * Reflects whether the keyed task is running, not whether this observer is still attached.
     */
    @Override
    public boolean isActive() {
        return tasksExecutor.isTaskRunning(taskKey);
    }

    /**
     * Equality uses only the key, and null keys are equal to each other, so a HashSet keeps the
     * first subscription per key even when the observers differ; hashCode returns 0 for null to
     * match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TaskSubscription && TextUtils.equals(taskKey, ((TaskSubscription)o).taskKey);
    }

    @Override
    public int hashCode() {
        return taskKey == null ? 0 : taskKey.hashCode();
    }
}
