/*
 * Adapts RewardsHistoryListModule to Dagger's Factory<Integer>. Each get() asks the module for its
 * view layout resource id, and Preconditions.checkNotNull throws a NullPointerException with the
 * given message if the module returns null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsHistoryListModule_ProvideViewLayoutResourceFactory implements Factory<Integer> {
    private final RewardsHistoryListModule module;

    public RewardsHistoryListModule_ProvideViewLayoutResourceFactory(RewardsHistoryListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(
                module.provideViewLayoutResource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(RewardsHistoryListModule module) {
        return new RewardsHistoryListModule_ProvideViewLayoutResourceFactory(module);
    }
}
