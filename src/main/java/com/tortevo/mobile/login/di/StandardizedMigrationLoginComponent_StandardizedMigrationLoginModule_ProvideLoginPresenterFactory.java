/*
 * Adapts a StandardLoginPresenter into the LoginPresenter binding. Each get first pulls a
 * StandardLoginPresenter from the stored provider, hands it to the module's provideLoginPresenter,
 * and rejects a null result. The module and provider are fixed at construction, so the factory
 * keeps no other state and can be called repeatedly.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    private final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module;
    private final Provider<StandardLoginPresenter> standardLoginPresenterProvider;

    public StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginPresenterFactory(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<StandardLoginPresenter> standardLoginPresenterProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and shows up as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert standardLoginPresenterProvider != null;
        this.standardLoginPresenterProvider = standardLoginPresenterProvider;
    }

    public LoginPresenter get() {
        // The provider is called on every get, so whether callers share one presenter depends on
        // that provider's scoping, not on this factory.
        return Preconditions.checkNotNull(module.provideLoginPresenter(standardLoginPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresenter> create(final StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule module, final Provider<StandardLoginPresenter> standardLoginPresenterProvider) {
        return new StandardizedMigrationLoginComponent_StandardizedMigrationLoginModule_ProvideLoginPresenterFactory(module, standardLoginPresenterProvider);
    }
}
