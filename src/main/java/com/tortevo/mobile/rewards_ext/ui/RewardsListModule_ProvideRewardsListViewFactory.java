/*
 * Produces the RewardsListView. It holds one provider per parameter of
 * RewardsListModule.provideRewardsListView and, on each get(), resolves the adapter, analytics
 * helper, header view model and layout manager in that order before calling the module. Because
 * the layout manager provider is unscoped, each call gets a new LinearLayoutManager, while scoped
 * inputs such as the adapter come from the enclosing component's cache. A null view is rejected
 * with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsListModule_ProvideRewardsListViewFactory implements Factory<RewardsListView> {
    private final RewardsListModule module;
    /**
     * Bound to the RecyclerView.Adapter binding, which forwards to the scoped expandable adapter
     * rather than building an adapter of its own.
     */
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;
    private final Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider;
    /**
     * Backed by an unscoped binding, so this provider hands out a fresh layout manager on every
     * call.
     */
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public RewardsListModule_ProvideRewardsListViewFactory(
            RewardsListModule module,
            Provider<RecyclerView.Adapter> adapterProvider,
            Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
            Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        assert module != null;
        this.module = module;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert listScrollAnalyticsHelperProvider != null;
        this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
        assert rewardsHeaderViewModelProvider != null;
        this.rewardsHeaderViewModelProvider = rewardsHeaderViewModelProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public RewardsListView get() {
        // All four providers are resolved before the module method runs, so any failure in
        // building an input is thrown here, before the view is constructed.
        return Preconditions.checkNotNull(
                module.provideRewardsListView(
                        adapterProvider.get(),
                        listScrollAnalyticsHelperProvider.get(),
                        rewardsHeaderViewModelProvider.get(),
                        layoutManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation entry point; the arguments must follow the constructor's order, since
     * several providers share raw types that the compiler cannot tell apart if swapped.
     */
    public static Factory<RewardsListView> create(
            RewardsListModule module,
            Provider<RecyclerView.Adapter> adapterProvider,
            Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
            Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        return new RewardsListModule_ProvideRewardsListViewFactory(
                module,
                adapterProvider,
                listScrollAnalyticsHelperProvider,
                rewardsHeaderViewModelProvider,
                layoutManagerProvider);
    }
}
