/*
 * Supplies the screen's layout resource id as an Integer: get() calls
 * Dashboard2ContentTabbedModule.provideLayout, boxes the returned int, and runs the same non-null
 * check as the other factories.
 */
package com.tortevo.mobile.dashboard2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Dashboard2ContentTabbedModule_ProvideLayoutFactory
        implements Factory<Integer> {
    private final Dashboard2ContentTabbedModule module;

    /**
     * No provider is needed because the layout id takes no inputs.
     */
    public Dashboard2ContentTabbedModule_ProvideLayoutFactory(Dashboard2ContentTabbedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(
                module.provideLayout(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(Dashboard2ContentTabbedModule module) {
        return new Dashboard2ContentTabbedModule_ProvideLayoutFactory(module);
    }
}
