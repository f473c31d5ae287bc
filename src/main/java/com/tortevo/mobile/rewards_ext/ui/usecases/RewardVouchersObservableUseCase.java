/*
 * Loads the list of reward orders through the shared LoadDataObservableUseCase machinery. It
 * registers a new LoadVouchersTask under that task's simple class name. When the LoaderManager
 * requests a loader, it returns a RewardOrdersLoader built on the stored context. It also reports
 * connectivity from a NetworkInfo obtained through the injected provider.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.rewards_ext.loader.RewardOrdersLoader;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.LoadVouchersTask;

import java.util.List;

import javax.inject.Provider;

public class RewardVouchersObservableUseCase extends LoadDataObservableUseCase<List<RewardOrder>> implements INetworkInfo, IRewardVouchersUseCase<List<RewardOrder>>
{

    private Provider<NetworkInfo> networkInfoProvider;

    private Context context;

    public RewardVouchersObservableUseCase(Context context, TasksObservable tasksObservable, LoaderManager loaderManager, Provider<NetworkInfo> networkInfoProvider)
    {
        super(loaderManager, tasksObservable, LoadVouchersTask.class.getSimpleName(), new LoadVouchersTask(), null);
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public Loader<List<RewardOrder>> onCreateLoader(int id, Bundle args) {
        return new RewardOrdersLoader(context);
    }

    @Override
    public boolean isNetworkAvailable() {
        // A NetworkInfo is requested from the provider on each call rather than stored, so
        // repeated checks can give different answers.
        return NetworkUtils.isConnectedToNetwork(networkInfoProvider.get());
    }
}
