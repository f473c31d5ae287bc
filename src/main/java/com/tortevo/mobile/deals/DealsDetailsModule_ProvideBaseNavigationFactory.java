/*
 * Exposes the module's navigation object to the graph. get() returns what provideBaseNavigation
 * holds and throws through Preconditions.checkNotNull if the module was built with null
 * navigation.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsDetailsModule_ProvideBaseNavigationFactory implements Factory<BaseNavigation> {
    private final DealsDetailsModule module;

    public DealsDetailsModule_ProvideBaseNavigationFactory(DealsDetailsModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails later in get().
        assert module != null;
        this.module = module;
    }

    @Override public BaseNavigation get() {
        return Preconditions.checkNotNull(
            module.provideBaseNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseNavigation> create(DealsDetailsModule module) {
        return new DealsDetailsModule_ProvideBaseNavigationFactory(module);
    }
}
