/*
 * Dagger subcomponent for the Abc login screen. It injects LoginActivity and binds the types that
 * activity's dependencies ask for: XidLoginUseCases for ILoginUseCases, ABCLoginPresenter for
 * LoginPresenter, and a BaseLoginView built on the activity_login layout. The LoginViewModel the
 * view needs comes from the parent AbcLoginArgumentsComponent.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.presenter.ABCLoginPresenter;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.XidLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

@Subcomponent(modules = {AbcLoginComponent.AbcLoginModule.class})
public interface AbcLoginComponent {


    void inject(LoginActivity activity);

    @Module
    class AbcLoginModule {

        @Provides
        int provideForgotPassType() {
            // Unqualified int binding, so any plain int injected within this subcomponent receives
            // 2.
            return 2;
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(XidLoginUseCases xidLoginUseCases) {
            return xidLoginUseCases;
        }

        @Provides
        BaseLoginView provideLoginView(LoginViewModel loginViewModel) {
            return new BaseLoginView<>(R.layout.activity_login, loginViewModel);
        }

        @Provides
        LoginPresenter provideLoginPresenter(ABCLoginPresenter abcLoginPresenter) {
            return abcLoginPresenter;
        }

    }
}
