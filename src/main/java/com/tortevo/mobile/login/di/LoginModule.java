/*
 * Dagger module holding one BaseLoginArguments and supplying what the login flows share. It maps
 * both navigation interfaces to LoginNavigation and provides pre-filled builders for the view
 * model, login arguments and form validators. Flow modules such as AbcLoginArgumentsModule take
 * these builders, adjust them and call build, so these defaults hold unless a flow replaces them.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";

    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_XID = 1;
    public static final int TYPE_ABC = 2;
    public static final int TYPE_STANDARD_MIGRATION = 3;
    public static final int TYPE_XID_MIGRATION = 4;

    /**
     * Set once by the constructor; the same reference is returned directly and passed into every
     * LoginArguments.Builder.
     */
    protected BaseLoginArguments baseLoginArguments;

    public LoginModule(@NonNull BaseLoginArguments baseLoginArguments) {
        this.baseLoginArguments = baseLoginArguments;
    }

    @Provides
    ILoginNavigation provideNavigation(LoginNavigation loginNavigation) {
        return loginNavigation;
    }

    /**
     * Both navigation interfaces resolve to LoginNavigation; whether a screen asking for each gets
     * one shared object depends on LoginNavigation's scoping.
     */
    @Provides
    IAuthorizationNavigation provideAuthorizationNavigation(LoginNavigation loginNavigation) {
        return loginNavigation;
    }

    @Provides
    BaseLoginArguments provideBaseLoginArguments() {
        return baseLoginArguments;
    }

    /**
     * Returns a new builder on each request with the passcode-form defaults: an empty autocomplete
     * list, the sign-up button hidden, the forgot-password link shown, the locate-user link and
     * button hidden, and passcode text not forced to capitals.
     */
    @Provides
    LoginViewModel.Builder provideLoginViewModelBuilder(Context context) {
        LoginViewModel.Builder builder;
        builder = new LoginViewModel.Builder();
        return builder
                .setAutocompleteData(new ArrayList<String>())
                .setForgotPassButtonText(R.string.button_forgot_passcode)
                .setIsPassAllCaps(false)
                .setPassTitle(R.string.field_title_passcode_nocap)
                .setXidOrEmailTitle(R.string.hint_user_xid)
                .setHideSignUpButton(true)
                .setHideForgotPasswordLink(false)
                .setShowLocateUserLink(false)
                .setShowLocateUserButton(false);
    }

    @Provides
    LoginArguments.Builder provideLoginArgumentsBuilder() {
        // Seeds a fresh builder with the shared base arguments, error dialog texts, analytics
        // names and the CLASSIC flow type. A flow needing another type, like Abc, calls
        // setFlowType again before build.
        return LoginArguments.builder()
                .setBaseLoginArguments(baseLoginArguments)
                .setNoSuchUserDialogTitle(R.string.error_title)
                .setNoSuchUserDialogMessage(R.string.error_wrong_credentials)
                .setReportSignInTemplate(R.string.sign_in_failure_email_field_xid)
                .setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSCODE_PRESSED)
                .setAnalyticsNameParam("xID").setAnalyticsPasswordParam("Passcode")
                .setFlowType(SupportEmail.FlowType.CLASSIC)
                .setResetPasswordButtonTextRes(R.string.button_reset_passcode);
    }

    @Provides
    public LoginFormDataValidators.Builder provideValuesFormValidatorBuilder(Context context) {
        // Both fields must be non-empty. Only the login validator gets a custom empty-field
        // message, read from resources through the Context when this method runs.
        FieldValidator passwordValidator = Validators.createNonEmpty();
        FieldValidator loginValidator = Validators.createNonEmpty();
        loginValidator.addCustomErrorMessage(NoEmptyConstaint.class, context.getString(R.string.validator_xid_general));
        return LoginFormDataValidators.builder().loginValidator(loginValidator).passValidator(passwordValidator);
    }
}
