/*
 * Builds the BaseLoginView binding. Each get fetches a LoginViewModel from the stored provider,
 * and the module's provideLoginView turns it into a view; a null result is refused. The factory
 * caches nothing between calls.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
    private final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module;
    private final Provider<LoginViewModel> loginViewModelProvider;

    public StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginViewFactory(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<LoginViewModel> loginViewModelProvider) {
        assert module != null;
        this.module = module;
        // Like the module check above, this assert is skipped unless assertions are enabled, so a
        // null provider fails only when get runs.
        assert loginViewModelProvider != null;
        this.loginViewModelProvider = loginViewModelProvider;
    }

    public BaseLoginView get() {
        // The view model is requested before provideLoginView runs, so a failure inside the view
        // model provider leaves get before the module is called.
        return Preconditions.checkNotNull(module.provideLoginView(loginViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoginView> create(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<LoginViewModel> loginViewModelProvider) {
        return new StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider);
    }
}
