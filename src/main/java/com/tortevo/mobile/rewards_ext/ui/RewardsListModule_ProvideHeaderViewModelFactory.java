/*
 * Lets Dagger obtain the rewards header view model through RewardsListModule. Each get() calls
 * provideHeaderViewModel, which builds a new view model from a resource string. Any @FragmentScope
 * caching is applied outside this class, so calling get() directly yields a fresh instance every
 * time.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsListModule_ProvideHeaderViewModelFactory implements Factory<RewardsHeaderViewModel> {
    private final RewardsListModule module;

    public RewardsListModule_ProvideHeaderViewModelFactory(RewardsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RewardsHeaderViewModel get() {
        return Preconditions.checkNotNull(
                module.provideHeaderViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardsHeaderViewModel> create(RewardsListModule module) {
        return new RewardsListModule_ProvideHeaderViewModelFactory(module);
    }
}
