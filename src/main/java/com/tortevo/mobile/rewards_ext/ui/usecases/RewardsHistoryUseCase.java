/*
 * Loads reward history items for one date range. The Arguments value supplies the dates both to
 * LoadRewardsHistoryTask and to the RewardsHistoryLoader created on request. Its toString is
 * appended to the task's simple name, so two use cases with different ranges register under
 * different names. After a load finishes, the base class handles the data first, and then the
 * loading monitor is told whether any items arrived. Arguments is the abstract immutable value
 * type, built through its Builder.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.rewards_ext.dao.RewardHistoryIntervalDAO;
import com.tortevo.mobile.rewards_ext.loader.RewardsHistoryLoader;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsHistoryTask;

import java.util.Calendar;
import java.util.List;

public class RewardsHistoryUseCase extends LoadDataObservableUseCase<List<RewardHistoryItem>> implements IRewardsHistoryUseCase<List<RewardHistoryItem>>
{
    private Context context;
    private LoadingMonitor loadingMonitor;
    private Arguments arguments;

    public RewardsHistoryUseCase(Context context, TasksObservable tasksObservable, LoaderManager loaderManager,
                                 Arguments arguments, LoadingMonitor loadingMonitor, RewardHistoryIntervalDAO rewardHistoryIntervalDAO)
    {
        // arguments is read while the super call's parameters are evaluated, so it must be
        // non-null before any field of this object is set.
        super(loaderManager, tasksObservable, LoadRewardsHistoryTask.class.getSimpleName() + arguments.toString(),
                new LoadRewardsHistoryTask(arguments.startDate(), arguments.endDate()), null);
        this.context = context;
        this.arguments = arguments;
        this.loadingMonitor = loadingMonitor;
    }

    @Override
    public Loader<List<RewardHistoryItem>> onCreateLoader(int id, Bundle args)
    {
        return new RewardsHistoryLoader(context, arguments.startDate(), arguments.endDate());
    }

    @Override
    public void onLoadFinished(Loader<List<RewardHistoryItem>> loader, List<RewardHistoryItem> data)
    {
        super.onLoadFinished(loader, data);

        // Runs after the base handling; it passes true when at least one history item was loaded
        // and false for an empty list.
        loadingMonitor.setLoaderStatus(!data.isEmpty());
    }

    public static abstract class Arguments implements Parcelable
    {

        @NonNull
        public abstract Calendar startDate();

        @NonNull
        public abstract Calendar endDate();

        /**
         * Returns an empty builder; both dates must be set before build(), or it throws
         * IllegalStateException naming the missing ones.
         */
        public static Builder builder()
        {
            return new $AutoValue_RewardsHistoryUseCase_Arguments.Builder();
        }

        public static abstract class Builder
        {
            public abstract Builder startDate(@NonNull Calendar startDate);
            public abstract Builder endDate(@NonNull Calendar endDate);

            public abstract Arguments build();
        }
    }
}
