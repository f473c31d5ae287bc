/*
 * Declares a component that can be extended with either the XidLoginComponent or the
 * XidMigrationLoginComponent subcomponent. Its module turns injected builders into the login view
 * model, the form validators and the login arguments.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

public interface XidLoginArgumentsComponent {
    /**
     * Each add call takes the subcomponent's module instance and returns that subcomponent.
     */
    public XidLoginComponent add(XidLoginComponent.XidLoginModule module);
    public XidMigrationLoginComponent add(XidMigrationLoginComponent.XidMigrationLoginModule module);

    public class XidLoginArgumentsModule {

        LoginViewModel provideLoginViewModel(LoginViewModel.Builder builder) {
            return builder.createLoginViewModel();
        }

        public LoginFormDataValidators provideLoginFormDataValidators(LoginFormDataValidators.Builder builder) {
            return builder.build();
        }

        public LoginArguments provideLoginArguments(LoginArguments.Builder builder) {
            // The flow type is set to SupportEmail.FlowType.CLASSIC on the injected builder right
            // before build.
            return builder
                    .setFlowType(SupportEmail.FlowType.CLASSIC)
                    .build();
        }
    }
}
