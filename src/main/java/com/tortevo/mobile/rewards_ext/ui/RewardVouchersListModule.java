/*
 * Supplies the objects the reward vouchers list screen is built from, in the same shape as
 * EarnRulesListModule. It stores a context, voucher navigation, a scroll delegate and a visibility
 * helper passed to its constructor. Unlike the earn-rules module, it builds its expandable adapter
 * itself from a presenter and a header model, and it adds a LoadingMonitor. The list view uses the
 * rewards_voucher_list layout, and the header text comes from voucher_list_header.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.adapter.VouchersListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.VoucherRewardsPresenter;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardVouchersUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardVouchersObservableUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

public class RewardVouchersListModule {
    /**
     * Read only by provideHeaderViewModel; provideLoadingMonitor and provideLayoutManager use
     * their own Context parameter instead.
     */
    private Context context;
    protected IRewardVouchersNavigation vouchersNavigation;
    protected SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate;
    protected IViewVisibilityHelper viewVisibilityHelper;

    public RewardVouchersListModule(Context context, IRewardVouchersNavigation vouchersNavigation, SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate canScrollDelegate, IViewVisibilityHelper viewVisibilityHelper) {
        this.context = context;
        this.vouchersNavigation = vouchersNavigation;
        this.canScrollDelegate = canScrollDelegate;
        this.viewVisibilityHelper = viewVisibilityHelper;
    }

    IRewardVouchersNavigation provideVouchersNavigation() {
        return vouchersNavigation;
    }

    /**
     * Returns the adapter argument unchanged, so the list view receives a
     * VouchersListExpandableAdapter typed as a plain RecyclerView.Adapter.
     */
    RecyclerView.Adapter provideVouchersBaseSingleTypeAdapter(VouchersListExpandableAdapter adapter) {
        return adapter;
    }

    @FragmentScope
    VouchersListExpandableAdapter provideVouchersListExpandableAdapter(VoucherRewardsPresenter voucherRewardsPresenter, RewardsHeaderViewModel headerViewModel) {
        // The adapter receives the presenter and the header model as arguments; under
        // @FragmentScope it is meant to be shared by every consumer in the fragment.
        return new VouchersListExpandableAdapter(voucherRewardsPresenter, headerViewModel);
    }

    RewardsListView provideRewardsListView(RecyclerView.Adapter adapter,
                                           ListScrollAnalyticsHelper listScrollAnalyticsHelper,
                                           RecyclerView.LayoutManager layoutManager) {
        // Same construction as the earn-rules list view except for the layout resource.
        return new RewardsListView(R.layout.rewards_voucher_list, adapter, canScrollDelegate,
                listScrollAnalyticsHelper, layoutManager);
    }

    /**
     * This method and provideNetworkInfoHelper both return the same
     * RewardVouchersObservableUseCase argument under two interfaces.
     */
    IRewardVouchersUseCase<List<RewardOrder>> provideLoadDataUseCase(RewardVouchersObservableUseCase useCase){
        return useCase;
    }

    INetworkInfo provideNetworkInfoHelper(RewardVouchersObservableUseCase useCase){
        return useCase;
    }

    SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate provideCanScrollDelegate() {
        return canScrollDelegate;
    }

    @FragmentScope
    ListScrollAnalyticsHelper provideListAnalyticsHelper() {
        // Built from the visibility helper given to the constructor, with the same second argument
        // as in EarnRulesListModule.
        return new ListScrollAnalyticsHelper(viewVisibilityHelper, 2);
    }

    @FragmentScope
    RewardsHeaderViewModel provideHeaderViewModel() {
        // The header string is read from the stored context at call time and kept in the model as
        // text.
        return new RewardsHeaderViewModel(context.getString(R.string.voucher_list_header));
    }

    @FragmentScope
    LoadingMonitor provideLoadingMonitor(Context context) {
        // Made from the Context parameter, not the module's field, so it uses whatever context the
        // caller supplies.
        return new LoadingMonitor(context);
    }

    RecyclerView.LayoutManager provideLayoutManager(Context context) {
        // With no orientation argument, LinearLayoutManager lays out vertically; each call returns
        // a new manager.
        return new LinearLayoutManager(context);
    }
}
