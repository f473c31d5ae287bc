/*
 * Feeds XidLoginArgumentsModule.provideLoginArguments. Each get takes a builder from
 * builderProvider, the module sets the CLASSIC flow type on it and builds, and Dagger's
 * checkNotNull rejects a null result.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginArgumentsFactory implements Factory<LoginArguments> {
    private final XidLoginArgumentsComponent.XidLoginArgumentsModule module;
    /**
     * Source of the builder that provideLoginArguments changes; calling get on this factory twice
     * asks it for a builder twice.
     */
    private final Provider<LoginArguments.Builder> builderProvider;

    public XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginArgumentsFactory(final XidLoginArgumentsComponent.XidLoginArgumentsModule module, final Provider<LoginArguments.Builder> builderProvider) {
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    public LoginArguments get() {
        // A null LoginArguments raises NullPointerException with this message rather than reaching
        // the injection site.
        return Preconditions.checkNotNull(module.provideLoginArguments(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginArguments> create(final XidLoginArgumentsComponent.XidLoginArgumentsModule module, final Provider<LoginArguments.Builder> builderProvider) {
        return new XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginArgumentsFactory(module, builderProvider);
    }
}
