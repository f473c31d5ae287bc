/*
 * Exposes the tabbed presenter as a BasePresenter binding. get() fetches a
 * BaseTabbedPresenter<Dashboard2ContentTabbedView> from its provider and passes it through
 * Dashboard2ContentTabbedModule.basePresenter, which returns the same object under the base type.
 * Whether get() yields one shared presenter or a new one depends only on the provider supplied to
 * create().
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ContentTabbedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2ContentTabbedModule_BasePresenterFactory
        implements Factory<BasePresenter> {
    private final Dashboard2ContentTabbedModule module;

    private final Provider<BaseTabbedPresenter<Dashboard2ContentTabbedView>> baseTabbedPresenterProvider;

    public Dashboard2ContentTabbedModule_BasePresenterFactory(Dashboard2ContentTabbedModule module,
                                                              Provider<BaseTabbedPresenter<Dashboard2ContentTabbedView>> baseTabbedPresenterProvider) {
        // Assertions are checked only when enabled in the runtime; without them, a null provider
        // fails on the first get().
        assert module != null;
        this.module = module;
        assert baseTabbedPresenterProvider != null;
        this.baseTabbedPresenterProvider = baseTabbedPresenterProvider;
    }

    @Override
    public BasePresenter get() {
        return Preconditions.checkNotNull(
                module.basePresenter(baseTabbedPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BasePresenter> create(Dashboard2ContentTabbedModule module,
                                                Provider<BaseTabbedPresenter<Dashboard2ContentTabbedView>> baseTabbedPresenterProvider) {
        return new Dashboard2ContentTabbedModule_BasePresenterFactory(module, baseTabbedPresenterProvider);
    }
}
