/*
 * Defines the component that injects LoginActivity for the migration login flow. Its module
 * mirrors the standardized module: it binds the int forgot-password type to 1, exposes
 * StandardizedLoginUseCases as ILoginUseCases and StandardLoginPresenter as LoginPresenter, and
 * builds a StandardLoginView on the standardized layout from the injected LoginViewModel.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login.view.StandardLoginView;

import dagger.Module;
import dagger.Provides;

public interface StandardizedMigrationLoginComponent {

    /**
     * Fills LoginActivity's injected members from the migration bindings.
     */
    void inject(LoginActivity activity);

    @Module
    class StandardizedMigrationLoginModule {

        /**
         * Same value as the standardized module, so any plain int injected here receives 1.
         */
        @Provides
        int provideForgotPassType() {
            return 1;
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases standardizedLoginUseCases) {
            return standardizedLoginUseCases;
        }

        @Provides
        LoginPresenter provideLoginPresenter(StandardLoginPresenter standardLoginPresenter) {
            return standardLoginPresenter;
        }

        /**
         * Builds a new StandardLoginView on each request with the same layout as the standardized
         * flow.
         */
        @Provides
        BaseLoginView provideLoginView(LoginViewModel loginViewModel) {
            return new StandardLoginView<>(R.layout.activity_login_standartized, loginViewModel);
        }
    }
}
