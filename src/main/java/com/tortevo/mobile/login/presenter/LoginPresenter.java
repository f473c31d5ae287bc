/*
 * Drives the login screen. signIn validates the form and then either asks for a home club or
 * starts a login task. The task reports its start and end through event bus callbacks, and
 * parseLoginTaskResult routes the finished result to a handler. Several handlers start follow-up
 * use cases (change email, change password, find home club, link email). Their listener callbacks
 * re-enter proceedSignIn or signIn with the extra data, so newEmail and homeClubUuid carry over
 * into later attempts. homeClubUuid, lastXid and incorrectLoginCount survive recreation through
 * getState and setState. Subclasses decide how migration, expired member ID and home club
 * requirements are handled.
 */
package com.tortevo.mobile.login.presenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.presenter.Stateful;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class LoginPresenter extends BaseLoginPresenter<BaseLoginView> implements Stateful<LoginPresenter.State>,
        EventBusListener, ILoginActionsListener, AbstractLoginTask.Listener,
        ILoginUseCases.ChangeEmailListener, ILoginUseCases.ChangePasswordListener,
        ILoginUseCases.FindHomeClubListener, ILoginUseCases.ResetPasswordListener {

    protected LoginArguments loginArguments;

    protected ILoginUseCases loginUseCases;
    protected AnalyticsTracker analyticsTracker;
    protected LoginFormDataValidators loginFormDataValidators;
    protected EventBusManager eventBusManager;

    /**
     * Set by onHomeClubProvided or restored from State. It is sent with every later login call, as
     * null until a club is chosen.
     */
    protected String homeClubUuid;
    /**
     * In the shown code it is only restored from State and cleared by onPasswordReset.
     */
    protected String lastXid;
    /**
     * Only copied into and out of State in the shown code.
     */
    protected int incorrectLoginCount;

    /**
     * Set by onEmailChanged. It is passed to each later login call so the retry uses the changed
     * email.
     */
    protected String newEmail;

    public LoginPresenter(
            AnalyticsTracker analyticsTracker,
            ILoginNavigation loginNavigation,
            LoginUseCasesAggregator tortevoUseCases,
            LoginFormDataValidators loginFormDataValidators,
            EventBusManager eventBusManager,
            AuthenticationPresenterPlugin authenticationPresenterPlugin,
            LoginArguments loginArguments) {
        // The base class keeps the authorization use case, navigation, plugin and
        // BaseLoginArguments, which later code reads as baseLoginArguments.
        super(tortevoUseCases.authorizationUseCase, loginNavigation, authenticationPresenterPlugin, loginArguments.getBaseLoginArguments());
        this.loginUseCases = tortevoUseCases.loginUseCases;
        this.analyticsTracker = analyticsTracker;
        this.loginFormDataValidators = loginFormDataValidators;
        this.eventBusManager = eventBusManager;
        this.loginArguments = loginArguments;
    }

    @Override
    public void setView(BaseLoginView view) {
        super.setView(view);
        if (baseLoginArguments.getPreFilledEmail() != null) {
            view.fillLogin(baseLoginArguments.getPreFilledEmail());
        }
    }

    @Override
    public void signIn() {
        // getValidationErrors returns null only when both fields pass.
        BaseLoginView.LoginValidationErrors errors = getValidationErrors(getView().getFormData());
        if (errors != null) {
            getView().displayValidationErrors(errors, true);
        } else {
            // A home club is requested only when one is required, none has been picked yet, and
            // the user kept the prefilled email. Otherwise login goes ahead, possibly with a null
            // club.
            if(baseLoginArguments.isMustPickHomeClub() && homeClubUuid == null && isSigningInWithPrefilledEmail() ) {
                handleHomeClubRequired();
            } else {
                proceedSignIn();
            }
        }
    }

    private boolean isSigningInWithPrefilledEmail() {
        String value = getView().getFormData().getLogin();
        // If no email was prefilled, equals(null) is false, so no home club is demanded.
        return value.equals(baseLoginArguments.getPreFilledEmail());
    }

    private void proceedSignIn() {
        BaseLoginView.LoginFormData formData = getView().getFormData();
        // Kept in the base-class field so handlePasswordExpired can reuse the same login after the
        // task ends.
        clientLoginId = formData.getLogin();
        String passcode = formData.getPassword();

        // Validation is not repeated here. Callers such as onHomeClubProvided and onEmailChanged
        // rely on it having passed in signIn.
        handleTaskStartResult(loginUseCases.login(clientLoginId, passcode, homeClubUuid, newEmail),
                null);

        // Only whether each field was non-empty is sent, never the values themselves.
        AnalyticsEvent analyticsEvent = AnalyticsEvent.Type.SIGN_IN_ATTEMPT.newEvent()
                .addParam(loginArguments.getAnalyticsNameParam(), !TextUtils.isEmpty(clientLoginId))
                .addParam(loginArguments.getAnalyticsPasswordParam(), !TextUtils.isEmpty(passcode));
        analyticsTracker.trackEvent(analyticsEvent);
    }

    @Override
    public void forgotPassword() {
        BaseLoginView.LoginFormData formData = getView().getFormData();
        String xid = formData.getLogin();
        String passcode = formData.getPassword();

        // The password is read only to record whether it was filled in.
        loginUseCases.resetPassword(xid);
        analyticsTracker.trackEvent(loginArguments.getForgotPassAnalyticsEventType().newEvent()
                .addParam("xID", !TextUtils.isEmpty(xid))
                .addParam("Passcode", !TextUtils.isEmpty(passcode)));
    }

    @Override
    public void signOut() {
        // Authentication is cleared before navigating, so the welcome screen sees a signed-out
        // user.
        authorizationUseCase.setNotAuthenticated();
        getNavigation().goToWelcomeScreen(true);
    }

    @Override
    public void onHomeClubProvided(Company homeClub) {
        // Retries directly through proceedSignIn, skipping validation and the home club check, now
        // with the chosen UUID.
        homeClubUuid = homeClub.getUuid();
        proceedSignIn();
    }

    /**
     * Method which should be called in activity onSaveInstanceState
     */
    @Override
    public State getState(){
        return State.builder()
                .setHomeClubUuid(homeClubUuid)
                .setLastXid(lastXid)
                .setIncorrectLoginCount(incorrectLoginCount)
                .build();
    }

    /**
     * Method which should be called in activity onCreate
     */
    @Override
    public void setState(State state){
        lastXid = state.lastXid();
        homeClubUuid = state.homeClubUuid();
        incorrectLoginCount = state.incorrectLoginCount();
    }

    @Override
    public void onPasswordReset() {
        // Also called after a successful login and when attempts are exceeded, so lastXid is
        // cleared in all three cases.
        lastXid = null;
    }

    @Override
    public void loginAttemptsExceeded() {
        onPasswordReset();
        loginNavigation.goToWelcomeScreen(true);
    }

    @Override
    public void onEventMainThread(AbstractLoginTask.StartedEvent event) {
        getView().showProgress(R.string.progress_login);
    }

    @Override
    public void onEventMainThread(AbstractLoginTask.FinishedEvent event) {
        // The finished event is sticky, so it is removed first. Otherwise it would be delivered
        // again when the presenter re-registers, for example after recreation, and the same result
        // would be handled twice.
        eventBusManager.removeStickyEvent(event);
        getView().hideProgress();
        parseLoginTaskResult(event);
    }

    protected void parseLoginTaskResult(AbstractLoginTask.FinishedEvent event) {

        // Guest analytics are tracked for every outcome, whatever branch follows.
        if (baseLoginArguments.isFromLockedFeature()) {
            trackGuestAnalytics(event.getTaskExecutionResult());
        }

        // The order of checks matters: success first, then the specific flags, then any migration
        // status, and finally the network and general errors. For example, a failed event that
        // carries migration status MEMBER_ID and no flags ends in handleNeedMemberId.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            handleLoginSucceeded();
        } else if (event.isLinkEmailRequired()) {
            // A link-email result must carry a migration status with extra data, because the email
            // is read from it.
            handleLinkEmailRequired(event.getMigrationStatus().getExtraData().email);
        } else if (event.isErrorNoSuchUser()) {
            handleNoSuchUserError(event.getServerMessage());
        } else if (event.isPasswordExpired()) {
            handlePasswordExpired();
        } else if (event.getMigrationStatus() != null) {
            handleMemberVerification(event.getMigrationStatus(), event.getCredentials(), event.getServerMessage());
        } else {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    private void trackGuestAnalytics(TaskExecutionResult taskExecutionResult) {
        final AnalyticsEvent event;
        if (taskExecutionResult == TaskExecutionResult.SUCCESS) {
            event = AnalyticsEvent.Type.GUEST_MODE_USER_LOGGED_IN_SUCCESS.newEvent();
        } else {
            event = AnalyticsEvent.Type.GUEST_MODE_USER_LOGGED_IN_FAILED.newEvent();
        }
        analyticsTracker.trackEvent(event);
    }

    protected void handleMemberVerification(MigrationStatus migrationStatus, UserCredentials credentials,
                                            String serverMessage) {
        // The listed statuses share handlers, and any status not listed shows the general error.
        switch (migrationStatus) {
            case CLUB_MIGRATION:
            case NEW_HOMECLUB_UUID:
                handleNeededMigration(serverMessage);
                break;
            case MEMBER_ID:
                handleNeedMemberId(serverMessage);
                break;
            case MEMBER_ID_EXPIRED:
                handleMemberIdExpired(serverMessage);
                break;
            case MEMBERSHIP_CONFLICT:
            case MEMBERSHIP_INACTIVE:
            case MEMBERSHIP_NOT_FOUND:
            case MEMBERSHIP_NOT_SETUP:
                handleMembershipVerificationError(migrationStatus, credentials);
                break;
            case USER_SYNC_FAILED_HOME_CLUB_REQUIRED:
                handleHomeClubRequired();
                break;
            case USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED:
                handleEmailChangeRequired(migrationStatus.getExtraData().email);
                break;
            case LINK_EMAIL_REQUIRED:
                handleLinkEmailRequired(migrationStatus.getExtraData().email);
                break;
            default:
                getView().showGeneralError();
                break;
        }
    }

    protected void handleNeedMemberId(String serverMessage) {
        // The help button depends on the sign-in email failure setting. The reset password button
        // is always off for this case.
        boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(),
                loginArguments.getNoSuchUserDialogMessage(),
                serverMessage, withHelpButton, false, loginArguments.getResetPasswordButtonTextRes());
    }

    protected abstract void handleMemberIdExpired(String serverMessage);

    protected abstract void handleNeededMigration(String serverMessage);

    protected abstract void handleHomeClubRequired();

    /**
     * Subclasses may override this, but the default simply opens the membership verification
     * screen with the failed status and credentials.
     */
    protected void handleMembershipVerificationError(MigrationStatus migrationStatus,
                                                     UserCredentials credentials) {
        getNavigation().goToMembershipVerificationScreen(migrationStatus, credentials);
    }

    protected void handleEmailChangeRequired(String email) {
        // An empty email shows one dialog and a known email shows the duplicate dialog. Confirming
        // either leads to proceedEmailChangeRequired.
        if (TextUtils.isEmpty(email)) {
            getView().showEmptyEmailChangeRequiredDialog();
        } else {
            getView().showDuplicateEmailChangeRequiredDialog(email);
        }
    }

    @Override
    public void proceedEmailChangeRequired() {
        // The result comes back through onEmailChanged, which retries the login with the new
        // email.
        loginUseCases.changeEmail();
    }

    private void handleLoginSucceeded() {
        // Profile and data updates are started before navigating away from the login screen.
        loginUseCases.sendLocaleInfo();
        onPasswordReset();
        loginUseCases.updateUserProfileAndDashboardStats();
        loginUseCases.startUserDataUpdate();
        goToRequiredScreen();
    }

    protected void handleLinkEmailRequired(final String email) {
        BaseLoginView.LoginFormData formData = getView().getFormData();
        // The result is delivered through linkEmailFinished, which feeds it back into
        // parseLoginTaskResult.
        loginUseCases.linkEmail(email, formData.getLogin(), formData.getPassword());
    }

    public void goBack() {
        // A screen opened from a locked feature stays put on back.
        if(!baseLoginArguments.isFromLockedFeature()) {
            getNavigation().goToWelcomeScreen(true);
        }
    }

    protected void handleNoSuchUserError(String serverMessage) {
        boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
        // Both buttons follow the same setting, unlike handleNeedMemberId where reset is always
        // off.
        boolean withResetPasswordButton = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(),
                loginArguments.getNoSuchUserDialogMessage(),
                serverMessage, withHelpButton, withResetPasswordButton, loginArguments.getResetPasswordButtonTextRes());
    }

    protected void handlePasswordExpired() {
        String password = getView().getFormData().getPassword();
        // Uses the login captured by the last proceedSignIn. The new password returns through
        // onPasswordChanged, which fills the field and runs signIn again with full validation.
        loginUseCases.changePassword(clientLoginId, password);
    }

    @Override
    public void createAccount() {
        getNavigation().goToStandardRegisterScreen(baseLoginArguments.getFeatureName(), baseLoginArguments.isFromLockedFeature(), baseLoginArguments.getFeatureArguments());
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_IN_CREATE_ACCOUNT_PRESSED.newEvent());
    }

    @Override
    public void locateUser() {
        getNavigation().goToLocateUserScreen();
    }

    public void checkLoginState() {
        // Already authenticated users go straight into the app, unless the screen guards a locked
        // feature.
        if(!baseLoginArguments.isFromLockedFeature() && authorizationUseCase.isAuthenticated()) {
            authenticationPresenterPlugin.goIntoApp(baseLoginArguments);
        }
    }

    @Override
    public void onPasswordChanged(String password) {
        getView().fillPassword(password);
        signIn();
    }

    @Override
    public void onEmailChanged(String email) {
        newEmail = email;
        // Skips validation and goes straight to login with the updated email.
        proceedSignIn();
    }

    @Override
    public void linkEmailFinished(AbstractLoginTask.FinishedEvent event) {
        parseLoginTaskResult(event);
    }

    @Override
    public void reportSignInError(String errorDescription, String serverMessage) {
        String xIDOrEmail = getView().getFormData().getLogin();
        // The typed login is included so support can identify the account.
        getNavigation().goToSendEmailScreen(loginArguments.getReportSignInTemplate(), loginArguments.getFlowType(), xIDOrEmail, errorDescription, serverMessage);
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_IN_FAILURE_NEED_HELP_PRESSED.newEvent()
                .addParam("Error", serverMessage));
    }

    public void resetInput() {
        getView().resetInput();
    }

    protected  BaseLoginView.LoginValidationErrors getValidationErrors(BaseLoginView.LoginFormData formData) {
        // A mutable flag that both validator checks share. Both checks always run, so errors for
        // both fields can be shown at once.
        AtomicBoolean isValid = new AtomicBoolean(true);

        BaseLoginView.LoginValidationErrors.Builder errorsBuilder = BaseLoginView.LoginValidationErrors.builder()
                .setLoginError(checkWithValidator(formData.getLogin(), loginFormDataValidators.loginValidator(), isValid))
                .setPasswordError(checkWithValidator(formData.getPassword(), loginFormDataValidators.passValidator(), isValid));

        // Example: the login passes and the password fails. The flag ends false, and the result
        // has a null login error and a password error.
        return isValid.get() ? null : errorsBuilder.build();
    }

    @Nullable
    protected  ConstraintSatisfactionException checkWithValidator(String str, @Nullable FieldValidator validator,
                                                                  AtomicBoolean isValid) {
        // A missing validator lets the field pass.
        ConstraintSatisfactionException error = validator == null ? null : validator.check(str);
        // This can only switch the flag from true to false. Once a field fails, a later passing
        // field leaves it false.
        isValid.compareAndSet(true, error == null);
        return error;
    }

    /**
     * The values kept across presenter recreation. AutoValue_LoginPresenter_State supplies the
     * Parcelable implementation.
     */
    @AutoValue
    abstract static class State implements Parcelable{

        @Nullable
        abstract String lastXid();

        @Nullable
        abstract String homeClubUuid();

        abstract int incorrectLoginCount();

        static Builder builder(){
            return new $AutoValue_LoginPresenter_State.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder setLastXid(@Nullable String lastXid);
            Builder setHomeClubUuid(@Nullable String homeClubUuid);
            /**
             * incorrectLoginCount is a primitive, so it must be set before build. getState always
             * sets it.
             */
            Builder setIncorrectLoginCount(int incorrectLoginCount);

            State build();
        }
    }
}
