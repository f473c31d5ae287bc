/*
 * Adapts RewardsListModule.provideRewardsNavigation to Dagger's Factory interface. get() returns
 * the navigation object passed to the module's constructor, unchanged and shared across calls, and
 * throws a NullPointerException if the module holds null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsListModule_ProvideRewardsNavigationFactory implements Factory<IRewardsNavigation> {
    private final RewardsListModule module;

    public RewardsListModule_ProvideRewardsNavigationFactory(RewardsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IRewardsNavigation get() {
        return Preconditions.checkNotNull(
                module.provideRewardsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IRewardsNavigation> create(RewardsListModule module) {
        return new RewardsListModule_ProvideRewardsNavigationFactory(module);
    }
}
