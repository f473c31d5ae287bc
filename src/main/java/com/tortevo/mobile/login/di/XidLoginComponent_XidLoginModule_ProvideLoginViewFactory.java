/*
 * Supplies this graph's BaseLoginView. Each get requests a LoginViewModel and calls
 * XidLoginModule.provideLoginView, which always constructs a new BaseLoginView on the
 * activity_login layout, so two get calls on this factory yield two distinct views.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginComponent_XidLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
    private final XidLoginComponent.XidLoginModule module;
    private final Provider<LoginViewModel> loginViewModelProvider;

    public XidLoginComponent_XidLoginModule_ProvideLoginViewFactory(final XidLoginComponent.XidLoginModule module, final Provider<LoginViewModel> loginViewModelProvider) {
        assert module != null;
        this.module = module;
        assert loginViewModelProvider != null;
        this.loginViewModelProvider = loginViewModelProvider;
    }

    public BaseLoginView get() {
        // Because provideLoginView returns a newly constructed object, this check passes the view
        // straight through.
        return Preconditions.checkNotNull(module.provideLoginView(loginViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoginView> create(final XidLoginComponent.XidLoginModule module, final Provider<LoginViewModel> loginViewModelProvider) {
        return new XidLoginComponent_XidLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider);
    }
}
