/*
 * Binds LoginPresenter for this login graph. Each get takes a XidLoginPresenter from
 * xidLoginPresenterProvider and hands it to XidLoginModule.provideLoginPresenter, which returns
 * that same object, so callers receive the provider's instance typed as the interface.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginComponent_XidLoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    private final XidLoginComponent.XidLoginModule module;
    private final Provider<XidLoginPresenter> xidLoginPresenterProvider;

    public XidLoginComponent_XidLoginModule_ProvideLoginPresenterFactory(final XidLoginComponent.XidLoginModule module, final Provider<XidLoginPresenter> xidLoginPresenterProvider) {
        assert module != null;
        this.module = module;
        assert xidLoginPresenterProvider != null;
        this.xidLoginPresenterProvider = xidLoginPresenterProvider;
    }

    public LoginPresenter get() {
        // A null from the provider would pass through the module unchanged and be caught here as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLoginPresenter(xidLoginPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresenter> create(final XidLoginComponent.XidLoginModule module, final Provider<XidLoginPresenter> xidLoginPresenterProvider) {
        return new XidLoginComponent_XidLoginModule_ProvideLoginPresenterFactory(module, xidLoginPresenterProvider);
    }
}
