/*
 * Dagger subcomponent for the Abc flow that turns builders from the enclosing graph into finished
 * login form validators, login arguments and a login view model. Its add method opens
 * AbcLoginComponent, which can then inject those three bindings.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

@Subcomponent(modules = {AbcLoginArgumentsComponent.AbcLoginArgumentsModule.class})
public interface AbcLoginArgumentsComponent {


    AbcLoginComponent add(AbcLoginComponent.AbcLoginModule module);

    @Module
    class AbcLoginArgumentsModule {
        @Provides
        public LoginFormDataValidators provideLoginFormDataValidators(LoginFormDataValidators.Builder builder) {
            return builder.build();
        }

        @Provides
        public LoginArguments provideLoginArguments(LoginArguments.Builder builder) {
            // Sets SupportEmail.FlowType.ABC on the builder before build, so arguments built here
            // carry the ABC flow type rather than the one the builder was seeded with.
            return builder.setFlowType(SupportEmail.FlowType.ABC).build();
        }

        @Provides
        LoginViewModel provideLoginViewModel(LoginViewModel.Builder builder) {
            return builder.createLoginViewModel();
        }
    }
}
