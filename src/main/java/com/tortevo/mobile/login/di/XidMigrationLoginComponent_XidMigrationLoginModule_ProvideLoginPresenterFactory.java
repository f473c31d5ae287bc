/*
 * Provides LoginPresenter in this graph from a XidLoginPresenter, the same presenter type
 * XidLoginModule binds. Get pulls one from xidLoginPresenterProvider, the module returns it
 * unchanged, and checkNotNull guards the result.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    private final XidMigrationLoginComponent.XidMigrationLoginModule module;
    /**
     * Asked for a presenter on each get; whether injections share one depends on that provider,
     * not on this factory.
     */
    private final Provider<XidLoginPresenter> xidLoginPresenterProvider;

    public XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginPresenterFactory(final XidMigrationLoginComponent.XidMigrationLoginModule module, final Provider<XidLoginPresenter> xidLoginPresenterProvider) {
        assert module != null;
        this.module = module;
        assert xidLoginPresenterProvider != null;
        this.xidLoginPresenterProvider = xidLoginPresenterProvider;
    }

    public LoginPresenter get() {
        return Preconditions.checkNotNull(module.provideLoginPresenter(xidLoginPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresenter> create(final XidMigrationLoginComponent.XidMigrationLoginModule module, final Provider<XidLoginPresenter> xidLoginPresenterProvider) {
        // A static route to the same factory as the public constructor, returning the interface
        // type.
        return new XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginPresenterFactory(module, xidLoginPresenterProvider);
    }
}
