/*
 * Loads the list of earn rules through the shared LoadDataObservableUseCase machinery. It
 * registers a new LoadEarnRulesTask under the task's simple class name and supplies an
 * EarnRulesLoader built on the stored context whenever the LoaderManager asks for one. It also
 * answers whether the network is connected.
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
import com.tortevo.mobile.rewards_ext.loader.EarnRulesLoader;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.task.LoadEarnRulesTask;

import java.util.List;

import javax.inject.Provider;

public class EarnRuleObservableUseCase extends LoadDataObservableUseCase<List<EarnRule>> implements IEarnRuleUseCase<List<EarnRule>>, INetworkInfo
{

    private Provider<NetworkInfo> networkInfoProvider;

    private Context context;

    public EarnRuleObservableUseCase(Context context, TasksObservable tasksObservable, LoaderManager loaderManager, Provider<NetworkInfo> networkInfoProvider)
    {
        super(loaderManager, tasksObservable, LoadEarnRulesTask.class.getSimpleName(), new LoadEarnRulesTask(), null);
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public Loader<List<EarnRule>> onCreateLoader(int id, Bundle args) {
        return new EarnRulesLoader(context);
    }

    @Override
    public boolean isNetworkAvailable() {
        // Asks the provider for a NetworkInfo on every call instead of keeping one, so the answer
        // follows the network state at call time.
        return NetworkUtils.isConnectedToNetwork(networkInfoProvider.get());
    }
}
