/*
 * Adapts RewardsListModule.provideCanScrollDelegate to Dagger's Factory interface. get() returns
 * the delegate the module was constructed with, so if the module holds a null delegate, get()
 * throws a NullPointerException from Preconditions.checkNotNull instead of returning null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsListModule_ProvideCanScrollDelegateFactory implements Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> {
    private final RewardsListModule module;

    public RewardsListModule_ProvideCanScrollDelegateFactory(RewardsListModule module) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null module shows
        // up later, as a NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate get() {
        return Preconditions.checkNotNull(
                module.provideCanScrollDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> create(RewardsListModule module) {
        return new RewardsListModule_ProvideCanScrollDelegateFactory(module);
    }
}
