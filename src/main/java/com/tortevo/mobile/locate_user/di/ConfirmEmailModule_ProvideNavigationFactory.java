/*
 * Supplies BaseLocateNavigation for the confirm-email screen. Each get() fetches the current
 * Activity from its provider and passes it to the module, which wraps it in a new navigation
 * object; the module's stored activity field plays no part here. A null result raises a
 * NullPointerException rather than being injected.
 */
package com.tortevo.mobile.locate_user.di;

import android.app.Activity;

import com.tortevo.mobile.locate_user.navigation.BaseLocateNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmEmailModule_ProvideNavigationFactory implements Factory<BaseLocateNavigation> {
    private final ConfirmEmailModule module;
    private final Provider<Activity> activityProvider;

    public ConfirmEmailModule_ProvideNavigationFactory(ConfirmEmailModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseLocateNavigation get() {
        return Preconditions.checkNotNull(module.provideNavigation(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLocateNavigation> create(ConfirmEmailModule module, Provider<Activity> activityProvider) {
        return new ConfirmEmailModule_ProvideNavigationFactory(module, activityProvider);
    }
}
