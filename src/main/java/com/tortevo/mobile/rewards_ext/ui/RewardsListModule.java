/*
 * Supplies the objects for a rewards list screen. The context, navigation, scroll delegate and
 * visibility helper given to the constructor are handed back as they are; the adapter, list view,
 * layout manager, analytics helper and header view model are built from them. The four
 * @FragmentScope bindings are cached by a Dagger component of that scope, while the other bindings
 * are made or returned on each request. Whichever RewardsObservableUseCase Dagger supplies is
 * exposed under three interfaces: reward loading, points and network info.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IPointsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardsListModule {

    protected IRewardsNavigation rewardsNavigation;
    protected SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;
    /**
     * Read only by provideHeaderViewModel; provideLayoutManager uses the Context that Dagger
     * injects, not this field.
     */
    private Context context;

    protected IViewVisibilityHelper viewVisibilityHelper;

    public RewardsListModule(Context context, IRewardsNavigation rewardsNavigation, SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate, IViewVisibilityHelper viewVisibilityHelper) {
        this.context = context;
        this.rewardsNavigation = rewardsNavigation;
        this.canScrollDelegate = canScrollDelegate;
        this.viewVisibilityHelper = viewVisibilityHelper;
    }

    @Provides
    IRewardsNavigation provideRewardsNavigation() {
        return rewardsNavigation;
    }

    /**
     * Exposes the scoped expandable adapter as a plain RecyclerView.Adapter, the type
     * provideRewardsListView asks for, so within one scope the list view gets the same adapter
     * instance as anything else injecting RewardsListExpandableAdapter.
     */
    @Provides
    RecyclerView.Adapter provideExpandableAdapter(RewardsListExpandableAdapter adapter) {
        return adapter;
    }

    @Provides
    @FragmentScope
    RewardsListExpandableAdapter provideRewardsListExpandableAdapter(RewardsHeaderViewModel viewModel, RewardsListPresenter presenter) {
        return new RewardsListExpandableAdapter(presenter, viewModel);
    }

    /**
     * Builds the view around the fixed rewards_items_list layout and passes the module's own
     * canScrollDelegate field directly rather than going through the provideCanScrollDelegate
     * binding.
     */
    @Provides
    @FragmentScope
    RewardsListView provideRewardsListView(RecyclerView.Adapter adapter, ListScrollAnalyticsHelper listScrollAnalyticsHelper, RewardsHeaderViewModel headerViewModel, RecyclerView.LayoutManager layoutManager) {
        return new RewardsListView(
                R.layout.rewards_items_list,
                adapter,
                canScrollDelegate,
                listScrollAnalyticsHelper,
                layoutManager);
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * This binding and the next two map interfaces onto the same RewardsObservableUseCase type, so
     * reward loading, points and network state are all served by that one class.
     */
    @Provides
    IRewardsUseCase<List<Reward>> provideLoadDataUseCase(RewardsObservableUseCase useCase) {
        return useCase;
    }

    @Provides
    IPointsUseCase providePointsUseCase(RewardsObservableUseCase useCase) {
        return useCase;
    }

    @Provides
    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate provideCanScrollDelegate() {
        return canScrollDelegate;
    }

    @Provides
    @FragmentScope
    ListScrollAnalyticsHelper provideListAnalyticsHelper() {
        // Built around the visibility helper given to the constructor; being fragment-scoped, one
        // helper instance serves the list view and every other consumer in the scope.
        return new ListScrollAnalyticsHelper(viewVisibilityHelper,2);
    }

    @Provides
    @FragmentScope
    RewardsHeaderViewModel provideHeaderViewModel() {
        // The claim-promo string is resolved only once, when the scoped view model is first built,
        // using the constructor's Context.
        return new RewardsHeaderViewModel(context.getString(R.string.rewards_claim_promo));
    }

    @Provides
    INetworkInfo provideNetworkInfoHelper(RewardsObservableUseCase rewardsObservableUseCase) {
        return rewardsObservableUseCase;
    }
}
