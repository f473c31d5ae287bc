/*
 * Exposes the deal id given to DealsDetailsModule as a Long. get() boxes the module's primitive
 * id, so the null check never fires, and a zero id passes through like any other value.
 */
package com.tortevo.mobile.deals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsDetailsModule_ProvideIdFactory implements Factory<Long> {
    private final DealsDetailsModule module;

    public DealsDetailsModule_ProvideIdFactory(DealsDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public Long get() {
        return Preconditions.checkNotNull(
            module.provideId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Long> create(DealsDetailsModule module) {
        return new DealsDetailsModule_ProvideIdFactory(module);
    }
}
