/*
 * Turns a LoginFormDataValidators.Builder into the validators object. Each get pulls a builder
 * from builderProvider and passes it to the module's provideLoginFormDataValidators, which calls
 * build; the result is returned only if it is non-null.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginFormDataValidators;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory implements Factory<LoginFormDataValidators> {
    private final XidLoginArgumentsComponent.XidLoginArgumentsModule module;
    /**
     * Queried on each get call; the factory holds no built validators between calls.
     */
    private final Provider<LoginFormDataValidators.Builder> builderProvider;

    public XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(final XidLoginArgumentsComponent.XidLoginArgumentsModule module, final Provider<LoginFormDataValidators.Builder> builderProvider) {
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    public LoginFormDataValidators get() {
        return Preconditions.checkNotNull(module.provideLoginFormDataValidators(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the same kind of factory the public constructor builds, typed as Factory so callers
     * depend only on get.
     */
    public static Factory<LoginFormDataValidators> create(final XidLoginArgumentsComponent.XidLoginArgumentsModule module, final Provider<LoginFormDataValidators.Builder> builderProvider) {
        return new XidLoginArgumentsComponent_XidLoginArgumentsModule_ProvideLoginFormDataValidatorsFactory(module, builderProvider);
    }
}
