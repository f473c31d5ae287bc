/*
 * Builds the content screen's TabbedViewModel for Dagger. Each get() pulls a FragmentManager, an
 * IStaticConfig and a Context from their providers and passes them to
 * Dashboard2ContentTabbedModule.viewModel. That method creates a fresh pager adapter and resolves
 * the theme colours, and a null result is rejected. Nothing is cached, so every call yields a new
 * view model.
 */
package com.tortevo.mobile.dashboard2;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2ContentTabbedModule_ViewModelFactory
        implements Factory<TabbedViewModel> {
    private final Dashboard2ContentTabbedModule module;

    /**
     * Source of the fragment manager the new pager adapter is created with.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Consulted for the dark theme flag that picks the tab bar and text colours.
     */
    private final Provider<IStaticConfig> staticConfigProvider;

    /**
     * Used only to resolve colour resource ids into colour values.
     */
    private final Provider<Context> contextProvider;

    public Dashboard2ContentTabbedModule_ViewModelFactory(Dashboard2ContentTabbedModule module,
                                                          Provider<FragmentManager> fragmentManagerProvider,
                                                          Provider<IStaticConfig> staticConfigProvider,
                                                          Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
        assert staticConfigProvider != null;
        this.staticConfigProvider = staticConfigProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TabbedViewModel get() {
        // Providers are read in argument order: fragment manager, static config, then context.
        return Preconditions.checkNotNull(
                module.viewModel(fragmentManagerProvider.get(), staticConfigProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TabbedViewModel> create(Dashboard2ContentTabbedModule module,
                                                  Provider<FragmentManager> fragmentManagerProvider,
                                                  Provider<IStaticConfig> staticConfigProvider,
                                                  Provider<Context> contextProvider) {
        return new Dashboard2ContentTabbedModule_ViewModelFactory(module, fragmentManagerProvider, staticConfigProvider, contextProvider);
    }
}
