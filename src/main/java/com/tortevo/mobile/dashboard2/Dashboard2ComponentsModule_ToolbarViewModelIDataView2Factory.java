/*
 * Supplies the toolbar's IDataView2 binding to Dagger. Each get() pulls a Dashboard2ToolbarView
 * from the injected provider, passes it to Dashboard2ComponentsModule.toolbarViewModelIDataView2,
 * and rejects a null result; create() and the constructor only store their two arguments.
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarView;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2ComponentsModule_ToolbarViewModelIDataView2Factory
        implements Factory<IDataView2<Dashboard2ToolbarViewModel>> {
    private final Dashboard2ComponentsModule module;

    private final Provider<Dashboard2ToolbarView> viewProvider;

    public Dashboard2ComponentsModule_ToolbarViewModelIDataView2Factory(Dashboard2ComponentsModule module,
                                                                        Provider<Dashboard2ToolbarView> viewProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public IDataView2<Dashboard2ToolbarViewModel> get() {
        // Throws NullPointerException with this message if the module method returns null, so
        // consumers never receive a null view.
        return Preconditions.checkNotNull(
                module.toolbarViewModelIDataView2(viewProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IDataView2<Dashboard2ToolbarViewModel>> create(Dashboard2ComponentsModule module,
                                                                         Provider<Dashboard2ToolbarView> viewProvider) {
        return new Dashboard2ComponentsModule_ToolbarViewModelIDataView2Factory(module, viewProvider);
    }
}
