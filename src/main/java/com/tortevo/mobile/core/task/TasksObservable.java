/*
 * Runs keyed background tasks on a thread pool and passes each task's start, data, error and
 * finish to the observers registered under the same key. executeTask starts a task only when none
 * is running under that key and the policy, the last success time and the cache strategy allow it.
 * The FutureTask's done hook then sends the outcome to that key's observers on the main thread.
 * Three synchronized maps keyed by task key hold shared state: the observers, the latest future
 * and the cache strategy. A finished future stays in taskMap until clean removes it, so a late
 * subscriber that asks for notification can be replayed the last result.
 */
package com.tortevo.mobile.core.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.CacheCleaner;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskSubscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.NetworkUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class TasksObservable implements CacheCleaner {

    /**
     * Name of the private preferences file that maps each task key to the time of its last
     * successful run, in milliseconds.
     */
    private static final String PREFS_NAME = "datatasks";

    /**
     * A cached pool reuses idle threads and creates new ones as needed, so tasks under different
     * keys can run at the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The map is synchronized but each inner HashSet is not, so the notify methods loop over
     * copies and an observer can unsubscribe during a callback without breaking the loop.
     */
    Map<String, Set<UseCaseObserver>> observersMap =
            Collections.synchronizedMap(new HashMap<String, Set<UseCaseObserver>>());

    /**
     * Holds the latest future per key, running or finished; a finished one acts as the cached
     * result for replay.
     */
    Map<String, Future<UseCaseTask>> taskMap =
            Collections.synchronizedMap(new HashMap<String, Future<UseCaseTask>>());

    /**
     * Strategy given with the last executeTask for each key; a null entry means the result is
     * cleaned as soon as the observers have been told.
     */
    Map<String, CacheStrategy> cacheStrategyMap =
            Collections.synchronizedMap(new HashMap<String, CacheStrategy>());

    private final TortevoApplication tortevoApplication;
    private final Handler mainHandler;
    private SharedPreferences prefs;

    /**
     * The handler is bound to the main looper, so finish and error callbacks always reach
     * observers on the UI thread.
     */
    public TasksObservable(TortevoApplication tortevoApplication) {
        prefs = tortevoApplication.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.tortevoApplication = tortevoApplication;
        mainHandler = new Handler(tortevoApplication.getMainLooper());
    }

    /**
     * Any policy other than 0 replays the task's current or last state to the new observer; 0 only
     * registers it.
     */
    public Subscription subscribeOnTask(String taskKey, UseCaseObserver observer,
                                     int subscribePolicy) {
        boolean shouldNotify = subscribePolicy != 0;
        return subscribe(taskKey, observer, shouldNotify);
    }

    /**
     * The steps run in this order: the old future is cancelled and dropped, the strategy is
     * recorded, current observers get onStarted on the calling thread, and then the new future is
     * submitted and stored.
     */
    public void executeTask(String taskKey, UseCaseTask task, int executePolicy,
                            @Nullable CacheStrategy cacheStrategy) {
        if (!isTaskRunning(taskKey) && shouldExecuteTask(taskKey, task, executePolicy, cacheStrategy)) {

            removeTask(taskKey);

            cacheStrategyMap.put(taskKey, cacheStrategy);
            onTaskStarted(observersMap.get(taskKey));

            Callable<UseCaseTask> callable;
            // Without a network the task body is never run; the future fails with
            // NoInternetException, so observers get onError.
            if (!NetworkUtils.isConnectedToNetwork(tortevoApplication)) {
                callable = () -> throwNoInternetException(taskKey);
            } else {
                callable = () -> executeTask(taskKey, task);
            }

            // Observers hear of the end once the future is done, so that the task no longer
            // counts as running (isTaskRunning) when they are told of it.
            FutureTask<UseCaseTask> future = new FutureTask<UseCaseTask>(callable) {
                @Override
                protected void done() {
                    // done also runs on cancellation; a future cancelled by removeTask, for
                    // example when a newer run replaces it, tells nobody.
                    if (!isCancelled()) {
                        notifyObservers(taskKey, observersMap.get(taskKey), this);
                    }
                }
            };
            executor.execute(future);

            taskMap.put(taskKey, future);
        }
    }

    /**
     * It has a return type only so it can serve as a Callable body; it always throws.
     */
    private UseCaseTask throwNoInternetException(String taskKey) throws Exception {
        throw new NoInternetException();
    }

    private UseCaseTask executeTask(String taskKey, UseCaseTask task) throws Exception {
        try {
            task.execute(tortevoApplication);
            // The time is stored only after a successful run. It drives the skip period in
            // shouldSkipTaskExecution.
            prefs.edit().putLong(taskKey, System.currentTimeMillis()).apply();
            return task;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown so the future completes exceptionally, which tells the
            // observers, and a later subscriber replayed from the future, of the error.
            throw e;
        }
    }

    /**
     * Finished, failed and cancelled futures all count as not running, as does a key with no
     * stored future.
     */
    public boolean isTaskRunning(String taskKey) {
        Future<UseCaseTask> future = taskMap.get(taskKey);
        return future != null &&
               !future.isDone();
    }

    /**
     * Policy 0 always runs. Otherwise a success within the skip period blocks the run. Any policy
     * other than 0 or 1 never runs. Policy 1 runs unless the strategy's check returns false.
     * Example: policy 1, skip period 300000 ms, last success 200000 ms ago gives false.
     */
    protected boolean shouldExecuteTask(String taskKey, UseCaseTask task,
                                        int subscribePolicy,
                                        CacheStrategy cacheStrategy) {

        if (subscribePolicy == 0) {
            return true;
        } else if (shouldSkipTaskExecution(taskKey, task)) {
            return false;
        } else if (subscribePolicy != 1) {
            return false;
        } else if (cacheStrategy != null) {
            return cacheStrategy.check(this);
        }

        return true;
    }

    private boolean shouldSkipTaskExecution(String taskKey, UseCaseTask task) {
        // A missing key yields -1, so a task that has never succeeded is not skipped. Example:
        // with a success at T and a period of 300000, at T+299999 the test is T > T-1, so the run
        // is skipped; at T+300000 it is T > T, so the task runs.
        return prefs.getLong(taskKey, -1) > System.currentTimeMillis() - task.getSkipExecutionPeriod();
    }

    /**
     * cancel(true) interrupts the worker if the task is still running; its done hook then skips
     * notification because the future is cancelled.
     */
    private void removeTask(@NonNull String taskKey) {
        Future<UseCaseTask> future = taskMap.remove(taskKey);
        if (future != null) {
            future.cancel(true);
        }
    }

    /**
     * The set is created the first time a key is seen, and adding the same observer twice has no
     * effect. When shouldNotify is set and a future exists, only the new observer gets onStarted
     * if the task is running, or the result or error on the main thread if it has finished.
     */
    public Subscription subscribe(String taskKey, UseCaseObserver observer, boolean shouldNotify) {
        Set<UseCaseObserver> observers = observersMap.get(taskKey);
        if (observers == null) {
            observers = new HashSet<>();
            observersMap.put(taskKey, observers);
        }

        observers.add(observer);

        if (shouldNotify) {
            Future<UseCaseTask> future = taskMap.get(taskKey);
            if (future != null) {
                notifyObservers(taskKey, Collections.singleton(observer), future);
            }
        }

        Subscription subscription = new TaskSubscription(this, taskKey, observer);

        // A UseCaseSubscriber is handed its own subscription.
        if (observer instanceof UseCaseSubscriber) {
            ((UseCaseSubscriber) observer).add(subscription);
        }

        return subscription;
    }

    /**
     * An unknown key or observer is ignored, and an emptied set stays in the map.
     */
    public void unsubscribe(String taskKey, UseCaseObserver observer) {
        Set<UseCaseObserver> observable = observersMap.get(taskKey);
        if (observable != null) {
            observable.remove(observer);
        }
    }

    /**
     * get cannot block here because isDone was checked first. ExecutionException is unwrapped, so
     * observers see the task's own exception, such as NoInternetException.
     */
    private void notifyObservers(String taskKey, @Nullable Set<UseCaseObserver> useCaseObservers, Future<UseCaseTask> future) {
        if (future.isDone()) {
            try {
                onTaskFinished(taskKey, useCaseObservers, future.get());
            } catch (InterruptedException e) {
                onTaskFinishedWithError(taskKey, useCaseObservers, e);
            } catch (ExecutionException e) {
                onTaskFinishedWithError(taskKey, useCaseObservers, e.getCause());
            }
        } else {
            onTaskStarted(useCaseObservers);
        }
    }

    /**
     * Unlike the finish callbacks, onStarted is called directly on the caller's thread.
     */
    private void onTaskStarted(@Nullable Set<UseCaseObserver> useCaseObservers) {
        if (useCaseObservers != null) {
            Set<UseCaseObserver> observers = new HashSet<>(useCaseObservers);
            for (UseCaseObserver useCaseObserver : observers) {
                useCaseObserver.onStarted();
            }
        }
    }

    /**
     * With no observers nothing is posted and checkCache does not run, so the finished future
     * stays in taskMap for later replay.
     */
    private void onTaskFinished(String taskKey, @Nullable Set<UseCaseObserver> useCaseObservers, UseCaseTask task) {
        if (useCaseObservers != null && !useCaseObservers.isEmpty()) {
            Set<UseCaseObserver> observers = new HashSet<>(useCaseObservers);
            mainHandler.post(() -> {
                for (UseCaseObserver useCaseObserver : observers) {
                    onTaskFinished(useCaseObserver, task);
                }
                // Cache is checked only once all observers are notified
                checkCache(taskKey);
            });
        }
    }

    /**
     * With no strategy the finished future is dropped at once, so later subscribers get no replay.
     * With a strategy, its check receives this object as the CacheCleaner.
     */
    private void checkCache(String key) {
        CacheStrategy cacheStrategy = cacheStrategyMap.get(key);
        if (cacheStrategy == null) {
            clean(key);
        } else {
            cacheStrategy.check(this);
        }
    }

    @Override
    public void clean(String key) {
        removeTask(key);
    }

    /**
     * Data is delivered before onFinished, and only for tasks that are IDataHolder.
     */
    private void onTaskFinished(UseCaseObserver useCaseObserver, UseCaseTask task) {
        if (task instanceof IDataHolder) {
            useCaseObserver.onData(((IDataHolder) task).getData());
        }

        useCaseObserver.onFinished();
    }

    private void onTaskFinishedWithError(String taskKey, @Nullable Set<UseCaseObserver> useCaseObservers, Throwable throwable) {
        if (useCaseObservers != null && !useCaseObservers.isEmpty()) {
            Set<UseCaseObserver> observers = new HashSet<>(useCaseObservers);

            mainHandler.post(() -> {
                for (UseCaseObserver useCaseObserver : observers) {
                    onTaskFinishedWithError(useCaseObserver, throwable);
                }
                // Cache is checked only once all observers are notified
                checkCache(taskKey);
            });
        }
    }

    /**
     * onError always comes before onFinished, matching the order of onData and onFinished in the
     * success path.
     */
    private void onTaskFinishedWithError(UseCaseObserver useCaseObserver, Throwable throwable) {
        useCaseObserver.onError(throwable);
        useCaseObserver.onFinished();
    }
}
