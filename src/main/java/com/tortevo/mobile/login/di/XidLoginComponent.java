/*
 * Defines a subcomponent that injects LoginActivity. Its module binds XidLoginUseCases and
 * XidLoginPresenter to their interfaces, builds a view on the activity_login layout around the
 * injected view model, and supplies the forgot-password type 2.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

public interface XidLoginComponent {
    void inject(LoginActivity activity);

    class XidLoginModule {
        public ILoginUseCases provideLoginUseCases(XidLoginUseCases useCases) {
            return useCases;
        }

        BaseLoginView provideLoginView(LoginViewModel viewModel) {
            // Each call creates a new BaseLoginView from the activity_login layout resource and
            // the given view model.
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
