/*
 * Produces the RewardsListExpandableAdapter for the rewards list. get() resolves the header view
 * model and the list presenter from their providers, in that order, and passes both to
 * RewardsListModule.provideRewardsListExpandableAdapter, which builds a new adapter on each call.
 * Caching for @FragmentScope is applied outside this class. The RecyclerView.Adapter binding, and
 * through it the list view, reach this adapter.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsListExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsListPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsListModule_ProvideRewardsListExpandableAdapterFactory implements Factory<RewardsListExpandableAdapter> {
    private final RewardsListModule module;
    /**
     * In a fragment-scoped graph this provider returns the same header view model that the list
     * view factory receives, so the adapter and the view share header state.
     */
    private final Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider;
    private final Provider<RewardsListPresenter> rewardsListPresenterProvider;

    public RewardsListModule_ProvideRewardsListExpandableAdapterFactory(
            RewardsListModule module,
            Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider,
            Provider<RewardsListPresenter> rewardsListPresenterProvider) {
        assert module != null;
        this.module = module;
        assert rewardsHeaderViewModelProvider != null;
        this.rewardsHeaderViewModelProvider = rewardsHeaderViewModelProvider;
        assert rewardsListPresenterProvider != null;
        this.rewardsListPresenterProvider = rewardsListPresenterProvider;
    }

    @Override
    public RewardsListExpandableAdapter get() {
        // Arguments follow the module method's order (view model, presenter), even though the
        // adapter constructor inside the module takes them the other way round; keep both orders
        // in step if either signature changes.
        return Preconditions.checkNotNull(
                module.provideRewardsListExpandableAdapter(
                        rewardsHeaderViewModelProvider.get(), rewardsListPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardsListExpandableAdapter> create(
            RewardsListModule module,
            Provider<RewardsHeaderViewModel> rewardsHeaderViewModelProvider,
            Provider<RewardsListPresenter> rewardsListPresenterProvider) {
        return new RewardsListModule_ProvideRewardsListExpandableAdapterFactory(
                module, rewardsHeaderViewModelProvider, rewardsListPresenterProvider);
    }
}
