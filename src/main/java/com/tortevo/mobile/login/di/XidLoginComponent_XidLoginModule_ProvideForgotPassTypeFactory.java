/*
 * Exposes XidLoginModule.provideForgotPassType, which returns the int 2, as a Factory<Integer>;
 * each get calls the module and autoboxes the result.
 */
package com.tortevo.mobile.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XidLoginComponent_XidLoginModule_ProvideForgotPassTypeFactory implements Factory<Integer> {
    private final XidLoginComponent.XidLoginModule module;

    public XidLoginComponent_XidLoginModule_ProvideForgotPassTypeFactory(final XidLoginComponent.XidLoginModule module) {
        assert module != null;
        this.module = module;
    }

    public Integer get() {
        // The int is boxed to Integer before checkNotNull, so the value passed on is Integer 2.
        return Preconditions.checkNotNull(module.provideForgotPassType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(final XidLoginComponent.XidLoginModule module) {
        return new XidLoginComponent_XidLoginModule_ProvideForgotPassTypeFactory(module);
    }
}
