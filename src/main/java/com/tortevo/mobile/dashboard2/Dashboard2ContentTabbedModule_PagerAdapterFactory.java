/*
 * Provides the PagerAdapter binding by fetching a Dashboard2ContentPagerAdapter from its provider
 * on each get() and returning it through Dashboard2ContentTabbedModule.pagerAdapter under the
 * PagerAdapter type. This adapter is a separate object from the one
 * Dashboard2ContentTabbedModule.viewModel creates for the TabbedViewModel.
 */
package com.tortevo.mobile.dashboard2;

import android.support.v4.view.PagerAdapter;

import com.tortevo.mobile.dashboard2.content.adapter.Dashboard2ContentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2ContentTabbedModule_PagerAdapterFactory
        implements Factory<PagerAdapter> {
    private final Dashboard2ContentTabbedModule module;

    private final Provider<Dashboard2ContentPagerAdapter> pagerAdapterProvider;

    public Dashboard2ContentTabbedModule_PagerAdapterFactory(Dashboard2ContentTabbedModule module,
                                                             Provider<Dashboard2ContentPagerAdapter> pagerAdapterProvider) {
        assert module != null;
        this.module = module;
        assert pagerAdapterProvider != null;
        this.pagerAdapterProvider = pagerAdapterProvider;
    }

    @Override
    public PagerAdapter get() {
        // The provider and the module are invoked anew on every call; nothing is cached.
        return Preconditions.checkNotNull(
                module.pagerAdapter(pagerAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PagerAdapter> create(Dashboard2ContentTabbedModule module,
                                               Provider<Dashboard2ContentPagerAdapter> pagerAdapterProvider) {
        return new Dashboard2ContentTabbedModule_PagerAdapterFactory(module, pagerAdapterProvider);
    }
}
