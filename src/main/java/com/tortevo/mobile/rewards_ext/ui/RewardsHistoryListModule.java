/*
 * Declares the object graph for the rewards history list. The constructor stores three values: the
 * navigation, the visibility helper and the use case arguments. Provider methods expose the two
 * stored bindings (navigation and arguments) directly. The remaining methods wire the history
 * adapter, use case, analytics helper, loading monitor and layout manager. The adapter, analytics
 * helper and loading monitor are @FragmentScope, so each is created once per fragment component.
 * The plain Adapter binding forwards to that same scoped adapter.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardsHistoryListModule {

    /**
     * These fields are set only in the constructor and then read by the provider methods. Being
     * protected, a subclass can reach or replace them before a provider method is called.
     */
    protected RewardsHistoryUseCase.Arguments arguments;
    protected IRewardsHistoryNavigation historyNavigation;
    protected IViewVisibilityHelper viewVisibilityHelper;

    /**
     * No null checks happen here. A null navigation or arguments value is stored, and the matching
     * factory's checkNotNull throws when that binding is first requested.
     */
    public RewardsHistoryListModule(IRewardsHistoryNavigation historyNavigation,
                                    IViewVisibilityHelper viewVisibilityHelper,
                                    RewardsHistoryUseCase.Arguments arguments) {
        this.historyNavigation = historyNavigation;
        this.viewVisibilityHelper = viewVisibilityHelper;
        this.arguments = arguments;
    }

    @Provides
    IRewardsHistoryNavigation provideRewardsHistoryNavigation() {
        return historyNavigation;
    }

    @Provides
    RecyclerView.Adapter provideRewardsHistoryBaseSingleTypeAdapter(RewardsHistoryExpandableAdapter adapter) {
        return adapter;
    }

    @Provides
    @FragmentScope
    RewardsHistoryExpandableAdapter provideRewardsHistoryExpandableAdapter(RewardsHistoryListPresenter historyListPresenter) {
        return new RewardsHistoryExpandableAdapter(historyListPresenter);
    }


    @Provides
    @LayoutRes
    int provideViewLayoutResource() {
        return R.layout.rewards_history_item_list;
    }

    @Provides
    IRewardsHistoryUseCase<List<RewardHistoryItem>> provideLoadDataUseCase(RewardsHistoryUseCase useCase) {
        return useCase;
    }

    @Provides
    @FragmentScope
    ListScrollAnalyticsHelper provideListAnalyticsHelper() {
        // The helper is built from the stored viewVisibilityHelper and the fixed value 2. Because
        // it is fragment-scoped, every consumer in one fragment shares this single instance.
        return new ListScrollAnalyticsHelper(viewVisibilityHelper, 2);
    }

    @Provides
    RewardsHistoryUseCase.Arguments provideHistoryUseCaseArguments() {
        return arguments;
    }

    @Provides
    @FragmentScope
    LoadingMonitor provideLoadingMonitor(Context context) {
        return new LoadingMonitor(context);
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
