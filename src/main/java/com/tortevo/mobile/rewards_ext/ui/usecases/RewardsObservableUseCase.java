/*
 * Loads the list of rewards through the shared LoadDataObservableUseCase machinery. It registers a
 * new LoadRewardsListTask under the task's simple class name and supplies a RewardsLoader built on
 * the stored context when the LoaderManager requests one. It also answers two direct queries: the
 * current reward points, read from dashboard stats storage, and whether the network is connected.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.rewards_ext.loader.RewardsLoader;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;

import java.util.List;

import javax.inject.Provider;

public class RewardsObservableUseCase extends LoadDataObservableUseCase<List<Reward>> implements INetworkInfo, IPointsUseCase, IRewardsUseCase<List<Reward>>
{

    private Provider<NetworkInfo> networkInfoProvider;

    private Context context;

    public RewardsObservableUseCase(Context context, TasksObservable tasksObservable, LoaderManager loaderManager, Provider<NetworkInfo> networkInfoProvider)
    {
        super(loaderManager, tasksObservable, LoadRewardsListTask.class.getSimpleName(), new LoadRewardsListTask(), null);
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public Loader<List<Reward>> onCreateLoader(int id, Bundle args) {
        return new RewardsLoader(context);
    }

    @Override
    public int getRewardsPoints()
    {
        // A new DAO is built from the stored context on every call; the integer under the
        // "rewardsExtended" key is returned, with 0 passed as the default.
        DashboardStatsStorageDAO dao = new DashboardStatsStorageDAO(context);

        return dao.getInt("rewardsExtended", 0);
    }

    @Override
    public boolean isNetworkAvailable() {
        // Fetches a fresh NetworkInfo from the provider each time, so the result reflects
        // connectivity at the moment of the call.
        return NetworkUtils.isConnectedToNetwork(networkInfoProvider.get());
    }
}
