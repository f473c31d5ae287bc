/*
 * Binds Dashboard2ContentTabbedView as the BaseView. Each get() asks its provider for the concrete
 * view and hands it to Dashboard2ContentTabbedModule.baseView, which returns it unchanged; a null
 * result is rejected. The factory holds no instance itself, so sharing is decided by the provider
 * passed to create().
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ContentTabbedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2ContentTabbedModule_BaseViewFactory
        implements Factory<BaseView> {
    private final Dashboard2ContentTabbedModule module;

    private final Provider<Dashboard2ContentTabbedView> dashboardContentTabbedViewProvider;

    public Dashboard2ContentTabbedModule_BaseViewFactory(Dashboard2ContentTabbedModule module,
                                                         Provider<Dashboard2ContentTabbedView> dashboardContentTabbedViewProvider) {
        assert module != null;
        this.module = module;
        assert dashboardContentTabbedViewProvider != null;
        this.dashboardContentTabbedViewProvider = dashboardContentTabbedViewProvider;
    }

    @Override
    public BaseView get() {
        // A null view from the module surfaces here as a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.baseView(dashboardContentTabbedViewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseView> create(Dashboard2ContentTabbedModule module,
                                           Provider<Dashboard2ContentTabbedView> dashboardContentTabbedViewProvider) {
        return new Dashboard2ContentTabbedModule_BaseViewFactory(module, dashboardContentTabbedViewProvider);
    }
}
