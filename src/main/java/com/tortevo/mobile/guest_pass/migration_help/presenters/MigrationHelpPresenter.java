/*
 * Drives the migration help screen: user actions arrive through the listener methods, which record
 * analytics and either navigate or check the typed xID or email. A submit first runs the form's
 * FieldValidator; on failure the view shows the errors, otherwise the value is classed as email or
 * xID by the presence of @ and handed to the use case. CheckupValidationTask's started and
 * finished events show and hide progress, and the finished result picks a dialog or a login
 * screen. These methods call getView() without a null check, so they rely on a view being
 * available.
 */
package com.tortevo.mobile.guest_pass.migration_help.presenters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.CheckupValidationResult;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.guest_pass.migration_help.listeners.IMigrationHelpActionsListener;
import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;
import com.tortevo.mobile.guest_pass.migration_help.task.CheckupValidationTask;
import com.tortevo.mobile.guest_pass.migration_help.usecases.IMigrationHelpUseCase;
import com.tortevo.mobile.guest_pass.migration_help.view.MigrationHelpView;

public class MigrationHelpPresenter extends BaseNetworkPresenter<MigrationHelpView>
        implements IRefreshActionsListener, IMigrationHelpActionsListener, CheckupValidationTask.Listener {

    private IMigrationHelpUseCase migrationHelpUseCase;
    private IMigrationHelpNavigation navigation;
    private AnalyticsTracker analyticsTracker;
    private MigrationHelpFormDataValidators migrationHelpFormDataValidators;

    public MigrationHelpPresenter(IMigrationHelpUseCase migrationHelpUseCase, AnalyticsTracker analyticsTracker,
                                  IMigrationHelpNavigation navigation, MigrationHelpFormDataValidators migrationHelpFormDataValidators) {
        this.migrationHelpUseCase = migrationHelpUseCase;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.migrationHelpFormDataValidators = migrationHelpFormDataValidators;
    }

    /**
     * Refresh requests are accepted and ignored on this screen.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void createAnAccount() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Create Account Impression"));
        navigation.goToSignUpScreen();
    }

    @Override
    public void submitXidOrEmail(@NonNull String emailOrXid) {
        validateAndSubmitData(emailOrXid);
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Get Started Impression"));
    }

    @Override
    public void openTermsOfUse() {
        navigation.goToTermsOfUseScreen();
    }

    @Override
    public void forgotXid() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Forgot xID Impression"));
        navigation.goToForgotXidScreen(getView().getFormData().getXidOrEmail());
    }

    private void validateAndSubmitData(String emailOrXid) {
        MigrationHelpView.MigrationHelpValidationErrors validationErrors = getValidationErrors(getView().getFormData());
        // A non-null result means the field failed its check; the errors are shown and no account
        // check is made.
        if (validationErrors != null) {
            getView().displayValidationErrors(validationErrors, true);
        } else {
            getView().hideFormErrors();
            // Any value containing @ is sent under the key email; every other value goes under
            // xid.
            String keyEmailOrXid = isEmail(emailOrXid) ? "email" : "xid";
            validateDataOnBE(keyEmailOrXid, emailOrXid);
        }
    }

    private void validateDataOnBE(String keyEmailOrXid, String valueEmailOrXid) {
        // The returned int is only compared with 1 below; any other value leaves the screen
        // unchanged here.
        int result = migrationHelpUseCase.validateAccount(keyEmailOrXid, valueEmailOrXid);
        // 1 means the check could not be started for lack of a connection
        if (result == 1) {
            getView().showConnectionError(null);
        }
    }

    @Override
    public void sendNeedHelpEmail(String emailOrXid) {
        // The title resource passed on comes from the same @ test used at submit, so the email
        // screen labels the value as an email or an xID.
        int title = isEmail(emailOrXid) ?
                R.string.sign_in_failure_email_field_email :
                R.string.sign_in_failure_email_field_xid;
        navigation.goToSendEmailScreen(title, emailOrXid);

        AnalyticsEvent event = new AnalyticsEvent("Sign In Interstitial", "Need Help Pressed on Failure Dialog");
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void onEventMainThread(CheckupValidationTask.StartedEvent event) {
        getView().showProgress(R.string.migration_help_loading);
    }

    @Override
    public void onEventMainThread(CheckupValidationTask.FinishedEvent event) {
        getView().hideProgress();
        // event.emailOrXid must be non-null, as isEmail calls contains on it.
        boolean isEmailLogin = isEmail(event.emailOrXid);
        CheckupValidationResult result = event.result;
        // Branch order matters: null result gives a general error, a missing account the not-found
        // dialog, an email on a standardized account the standard login, an email on another
        // account the xID-email dialog, anything else the xID login.
        if(result == null) {
            getView().showGeneralError();
        } else if (!result.exists) {
            getView().showUserNotFoundDialog();
            analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Account not found"));
        }else if (isEmailLogin) {
            if (result.accountStandardized) {
                navigation.goToStandardMigrationLoginScreen(getView().getFormData().getXidOrEmail());
                analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Account found by email"));
            } else {
                getView().showEmailAssociatedWithXidDialog();
                analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Account found by xID email"));
            }
        } else {
            navigation.goToXidMigrationLoginScreen(getView().getFormData().getXidOrEmail());
            analyticsTracker.trackEvent(new AnalyticsEvent("Sign In Interstitial", "Account found by xID"));
        }
        // Checked after the branches, so a failed task with an exception records a Failed event
        // with its HTTP code and message in addition to whichever screen change ran above.
        if (event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS && event.tortevoException != null) {
            analyticsTracker.trackEvent(
                    new AnalyticsEvent("Sign In Interstitial", "Failed")
                            .addParam("Error Code", event.tortevoException.getHttpCode())
                            .addParam("Error Description", event.tortevoException.getMessage()));
        }
    }

    private boolean isEmail(@NonNull String emailOrXid) {
        // Example: a value with an @ anywhere, even alone, is an email; without one it is an xID.
        return emailOrXid.contains("@");
    }

    private MigrationHelpView.MigrationHelpValidationErrors getValidationErrors(MigrationHelpView.MigrationHelpFormData formData) {
        ConstraintSatisfactionException xidOrEmailException = checkWithValidator(formData.getXidOrEmail(), migrationHelpFormDataValidators.xidOrEmailValidator());

        MigrationHelpView.MigrationHelpValidationErrors validationErrors = MigrationHelpView.MigrationHelpValidationErrors.create(xidOrEmailException);
        // Errors are built in every case but returned only when the check produced an exception;
        // null means the form is valid.
        return xidOrEmailException == null ? null : validationErrors;
    }

    @Nullable
    private ConstraintSatisfactionException checkWithValidator(String targetString, @Nullable FieldValidator validator) {
        // A null validator, or a null result from check, counts as a pass.
        return validator == null ? null : validator.check(targetString);
    }
}
