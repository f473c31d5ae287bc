/*
 * Dependency-injection factory that builds a new Dashboard2ToolbarDataAdapter on every get() call.
 * It holds one provider each for the view, the brand config and the context. On each call it asks
 * each provider for a value and passes the three values to the adapter's constructor. It then runs
 * the members injector on the new instance before returning it. create() is the static way to wire
 * a factory from the injector and the three providers.
 */
package com.tortevo.mobile.dashboard2.toolbar.adapter;

import android.content.Context;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2ToolbarDataAdapter_Factory implements Factory<Dashboard2ToolbarDataAdapter> {
    private final MembersInjector<Dashboard2ToolbarDataAdapter> dashboard2ToolbarDataAdapterMembersInjector;

    private final Provider<IDataView2<Dashboard2ToolbarViewModel>> viewProvider;

    private final Provider<BrandConfig> brandConfigProvider;

    private final Provider<Context> contextProvider;

    public Dashboard2ToolbarDataAdapter_Factory(
            MembersInjector<Dashboard2ToolbarDataAdapter> dashboard2ToolbarDataAdapterMembersInjector,
            Provider<IDataView2<Dashboard2ToolbarViewModel>> viewProvider,
            Provider<BrandConfig> brandConfigProvider,
            Provider<Context> contextProvider) {
        // These asserts only run when JVM assertions are enabled. Otherwise a null is stored and
        // fails later, inside get().
        assert dashboard2ToolbarDataAdapterMembersInjector != null;
        this.dashboard2ToolbarDataAdapterMembersInjector = dashboard2ToolbarDataAdapterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert brandConfigProvider != null;
        this.brandConfigProvider = brandConfigProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Dashboard2ToolbarDataAdapter get() {
        // The members injector runs after construction, so any field injection sees a fully
        // constructed adapter. The providers are queried fresh on each call, in constructor
        // parameter order.
        return MembersInjectors.injectMembers(
                dashboard2ToolbarDataAdapterMembersInjector,
                new Dashboard2ToolbarDataAdapter(
                        viewProvider.get(), brandConfigProvider.get(), contextProvider.get()));
    }

    public static Factory<Dashboard2ToolbarDataAdapter> create(
            MembersInjector<Dashboard2ToolbarDataAdapter> dashboard2ToolbarDataAdapterMembersInjector,
            Provider<IDataView2<Dashboard2ToolbarViewModel>> viewProvider,
            Provider<BrandConfig> brandConfigProvider,
            Provider<Context> contextProvider) {
        return new Dashboard2ToolbarDataAdapter_Factory(
                dashboard2ToolbarDataAdapterMembersInjector,
                viewProvider,
                brandConfigProvider,
                contextProvider);
    }
}
