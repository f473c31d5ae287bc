/*
 * Defines a second subcomponent for LoginActivity. Its module matches XidLoginModule in the view,
 * the presenter and the forgot-password type 2, but binds ILoginUseCases to
 * StandardizedLoginUseCases instead of XidLoginUseCases.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

public interface XidMigrationLoginComponent {
    void inject(LoginActivity activity);

    class XidMigrationLoginModule {

        /**
         * This is the only binding that differs from XidLoginModule: this graph pairs
         * XidLoginPresenter with StandardizedLoginUseCases.
         */
        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases useCases) {
            return useCases;
        }

        BaseLoginView provideLoginView(LoginViewModel viewModel) {
            return new BaseLoginView<>(R.layout.activity_login, viewModel);
        }

        int provideForgotPassType() {
            return 2;
        }

        LoginPresenter provideLoginPresenter(XidLoginPresenter presenter){
            return presenter;
        }
    }
}
