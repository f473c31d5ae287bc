/*
 * Dagger factory that exposes the stars view plugin through its interface. Its get method takes a
 * StarsViewPlugin from the provider, passes it through the module's binding method and rejects a
 * null result, while create builds the factory from the module and that provider.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.view.plugins.StarsViewPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitCommonModule_StarsViewPluginFactory
        implements Factory<IStarsViewPlugin> {
    private final RateClubVisitCommonModule module;

    private final Provider<StarsViewPlugin> starsViewPluginProvider;

    public RateClubVisitCommonModule_StarsViewPluginFactory(
            RateClubVisitCommonModule module,
            Provider<StarsViewPlugin> starsViewPluginProvider) {
        assert module != null;
        this.module = module;
        // Assertions, active only when enabled at runtime, are the sole null guard on the
        // constructor arguments.
        assert starsViewPluginProvider != null;
        this.starsViewPluginProvider = starsViewPluginProvider;
    }

    @Override
    public IStarsViewPlugin get() {
        return Preconditions.checkNotNull(module.starsViewPlugin(starsViewPluginProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IStarsViewPlugin> create(
            RateClubVisitCommonModule module,
            Provider<StarsViewPlugin> starsViewPluginProvider) {
        return new RateClubVisitCommonModule_StarsViewPluginFactory(module, starsViewPluginProvider);
    }
}
