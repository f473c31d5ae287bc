/*
 * Loader-backed use case whose refresh runs a keyed task through TasksObservable instead of
 * restarting the loader. Each observer is attached both to the task key and, through the parent
 * class, to the loader, so the task executor and the loader can both reach it.
 */
package com.tortevo.mobile.core.usecases.observable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.Subscription;

public abstract class LoadDataObservableUseCase<D> extends LoaderDataObservableUseCase<D> {

    @NonNull
    protected TasksObservable tasksExecutor;
    @NonNull
    protected String taskKey;
    @NonNull
    protected UseCaseTask task;
    @Nullable
    protected CacheStrategy cacheStrategy;

    public LoadDataObservableUseCase(
            @NonNull LoaderManager loaderManager,
            @NonNull TasksObservable tasksExecutor,
            @NonNull String taskKey,
            @NonNull UseCaseTask task,
            @Nullable CacheStrategy cacheStrategy
    ) {
        super(loaderManager);
        this.tasksExecutor = tasksExecutor;
        this.taskKey = taskKey;
        this.task = task;
        this.cacheStrategy = cacheStrategy;
    }

    /**
     * A UseCaseSubscriber is returned as it is: the parent has already added the loader
     * subscription to it, and ending it ends whatever it holds. Any other observer gets a
     * composite of the task and loader subscriptions.
     */
    @Override
    public Subscription subscribe(UseCaseObserver<D> observer, int subscribePolicy) {
        final Subscription taskSubscription = tasksExecutor.subscribeOnTask(taskKey, observer, subscribePolicy);
        final Subscription loaderSubscription = super.subscribe(observer, subscribePolicy);
        return observer instanceof UseCaseSubscriber ?
                (UseCaseSubscriber<D>)observer :
                new CompositeSubscription(
                        taskSubscription,
                        loaderSubscription
                );
    }

    /**
     * The task runs under taskKey with the stored cache strategy, which may be null.
     */
    @Override
    public void execute(int executePolicy) {
        tasksExecutor.executeTask(taskKey, task, executePolicy, cacheStrategy);
    }
}
