/*
 * Runs tasks built from caller parameters under one fixed key in TasksObservable and lets
 * observers subscribe to that key. Because the subscription is by key, an observer gets the
 * results of whatever task runs under it, not only the tasks it started.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.Subscription;

public class TaskDataObservableUseCase<P, D>
        implements ExecutableObservableUseCase<P, D> {

    /**
     * Builds the task for one execute call from that call's parameters.
     */
    public interface TaskCreator<P> {
        UseCaseTask createTask(P params);
    }

    @NonNull
    protected TasksObservable tasksExecutor;
    @NonNull
    protected String taskKey;
    @Nullable
    protected CacheStrategy cacheStrategy;
    @NonNull
    protected TaskCreator<P> taskCreator;

    public TaskDataObservableUseCase(
            @NonNull TasksObservable tasksExecutor,
            @NonNull String taskKey,
            @Nullable CacheStrategy cacheStrategy,
            @NonNull TaskCreator<P> taskCreator) {
        this.tasksExecutor = tasksExecutor;
        this.taskKey = taskKey;
        this.cacheStrategy = cacheStrategy;
        this.taskCreator = taskCreator;
    }

    @Override
    public Subscription subscribe(UseCaseObserver<D> observer, int subscribePolicy) {
        return tasksExecutor.subscribeOnTask(taskKey, observer, subscribePolicy);
    }

    /**
     * A new task is created on every call and handed to the executor together with the policy and
     * the cache strategy.
     */
    @Override
    public void execute(P params, int executePolicy) {
        tasksExecutor.executeTask(taskKey, taskCreator.createTask(params), executePolicy, cacheStrategy);
    }
}
