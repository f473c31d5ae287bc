/*
 * Lets Dagger obtain the list scroll analytics helper through RewardsListModule. Each get() calls
 * provideListAnalyticsHelper, which constructs a new helper. Fragment-scope caching happens
 * outside this class, and a null result is turned into a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsListModule_ProvideListAnalyticsHelperFactory implements Factory<ListScrollAnalyticsHelper> {
    private final RewardsListModule module;

    public RewardsListModule_ProvideListAnalyticsHelperFactory(RewardsListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ListScrollAnalyticsHelper get() {
        return Preconditions.checkNotNull(
                module.provideListAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListScrollAnalyticsHelper> create(RewardsListModule module) {
        return new RewardsListModule_ProvideListAnalyticsHelperFactory(module);
    }
}
