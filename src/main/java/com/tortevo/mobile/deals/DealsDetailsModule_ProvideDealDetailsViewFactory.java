/*
 * Hands out the details screen's view. get() calls provideDealDetailsView, which creates the view
 * once and then returns the module's cached instance, so every get() on one module yields the same
 * view.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.view.DealDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsDetailsModule_ProvideDealDetailsViewFactory implements Factory<DealDetailsView> {
    private final DealsDetailsModule module;

    public DealsDetailsModule_ProvideDealDetailsViewFactory(DealsDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public DealDetailsView get() {
        return Preconditions.checkNotNull(
            module.provideDealDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DealDetailsView> create(DealsDetailsModule module) {
        return new DealsDetailsModule_ProvideDealDetailsViewFactory(module);
    }
}
