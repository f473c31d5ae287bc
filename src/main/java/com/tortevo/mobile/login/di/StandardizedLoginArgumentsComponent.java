/*
 * Configures the standardized login screen. The nested module turns builders injected from
 * elsewhere into three finished objects: form validators that require a non-empty login,
 * LoginArguments holding the standardized error dialog strings, analytics settings and the
 * STANDARDIZED support-email flow type, and a LoginViewModel whose visibility flags come from
 * IStandardizedFlowConfig, BaseLoginArguments and ConfigDAO. The interface adds two methods that
 * take the standardized or migration login module and return the matching component; both of those
 * modules build their login view from the LoginViewModel provided here.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

import dagger.Module;
import dagger.Provides;

public interface StandardizedLoginArgumentsComponent {

    /**
     * Returns the standardized login component for the given module; that module binds the
     * standard use cases, presenter and view.
     */
    StandardizedLoginComponent add(StandardizedLoginComponent.StandardizedLoginModule standartizedLoginModule);

    /**
     * Returns the migration login component; its module makes the same bindings as the
     * standardized one.
     */
    StandardizedMigrationLoginComponent add(StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule migrationLoginModule);

    @Module
    class StandardizedLoginArgumentsModule {

        /**
         * Only the login field gets a validator here, and Validators.createNonEmpty makes an empty
         * login invalid.
         */
        @Provides
        public LoginFormDataValidators provideLoginFormDataValidators(LoginFormDataValidators.Builder builder) {
            return builder
                    .loginValidator(Validators.createNonEmpty())
                    .build();
        }

        @Provides
        public LoginArguments provideLoginArguments(LoginArguments.Builder builder) {
            // Each setter fixes one piece of text or analytics for this flow, such as the
            // wrong-credentials dialog title and message, the sign-in failure email template and
            // the forgot-password event type, before build() freezes them.
            return builder
                    .setNoSuchUserDialogMessage(R.string.error_wrong_credentials_standard)
                    .setNoSuchUserDialogTitle(R.string.title_wrong_credentials_standard_dialog)
                    .setReportSignInTemplate(R.string.sign_in_failure_email_field_email)
                    .setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSWORD_PRESSED)
                    .setAnalyticsNameParam("Email Present")
                    .setAnalyticsPasswordParam("Password Present")
                    .setFlowType(SupportEmail.FlowType.STANDARDIZED)
                    .setResetPasswordButtonTextRes(R.string.button_reset_password)
                    .build();
        }

        /**
         * Every field of the view model is set from five injected sources, so changing a flag's
         * origin means changing one setter in the chain below.
         */
        @Provides
        LoginViewModel provideLoginViewModel(
                Context context,
                BaseLoginArguments arguments,
                LoginViewModel.Builder builder,
                IStandardizedFlowConfig standardizedFlowConfig,
                ConfigDAO configDAO
        ) {
            // Read once up front because the lookup-text flag below compares against it.
            IdentityProvider identityProvider = standardizedFlowConfig.identityProvider();
            // Lookup text needs both conditions: for example isFromLookup() true with
            // identityProvider LIFE_FITNESS shows it, but isFromLookup() true with any other
            // provider shows the lookup without its text. The account-info button uses the
            // request-login-info string when configDAO.isClubReady() is true and the
            // get-account-info string otherwise. Autocomplete suggestions come from
            // AppUtils.userEmailAccounts(context).
            return builder
                    .setAutocompleteData(AppUtils.userEmailAccounts(context))
                    .setForgotPassButtonText(R.string.button_forgot_password)
                    .setIsPassAllCaps(false)
                    .setPassTitle(R.string.field_title_password_nocap)
                    .setXidOrEmailTitle(standardizedFlowConfig.userNameType().getHintResId())
                    .setIsLookupShowing(arguments.isFromLookup())
                    .setIsLookupTextShowing(arguments.isFromLookup()
                            && identityProvider == IdentityProvider.LIFE_FITNESS
                    )
                    .setHeaderText(arguments.getHeaderText())
                    .setHideSignUpButton(standardizedFlowConfig.hideCreateAccountButton())
                    .setHideForgotPasswordLink(standardizedFlowConfig.hideForgotPasswordLink())
                    .setShowLocateUserButton(standardizedFlowConfig.showLocateUserButton())
                    .setShowLocateUserLink(standardizedFlowConfig.showLocateUserLink())
                    .setGetAccountInfoButtonText(configDAO.isClubReady() ?
                            R.string.button_request_login_info : R.string.button_get_account_info
                    )
                    .createLoginViewModel();
        }
    }
}
