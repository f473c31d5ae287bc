/*
 * Defines the component that injects LoginActivity for the standardized login flow. Its module
 * maps the concrete StandardizedLoginUseCases and StandardLoginPresenter onto the ILoginUseCases
 * and LoginPresenter types and wraps the injected LoginViewModel in a StandardLoginView using the
 * standardized layout. It also binds a plain int forgot-password type.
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

public interface StandardizedLoginComponent {

    /**
     * Fills LoginActivity's injected members from this component's bindings.
     */
    void inject(LoginActivity activity);

    @Module
    class StandardizedLoginModule {

        /**
         * Binds the unqualified int type to 1, so any plain int injected through this component
         * receives 1.
         */
        @Provides
        int provideForgotPassType() {
            return 1;
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases useCases) {
            return useCases;
        }

        @Provides
        LoginPresenter provideLoginPresenter(StandardLoginPresenter presenter) {
            return presenter;
        }

        /**
         * Creates a new StandardLoginView with the standardized layout each time a BaseLoginView
         * is requested.
         */
        @Provides
        BaseLoginView provideLoginView(LoginViewModel model) {
            return new StandardLoginView<>(R.layout.activity_login_standartized, model);
        }
    }
}
