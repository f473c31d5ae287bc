/*
 * Drives a sign-up form: it pre-fills the view from the launch arguments, validates the form,
 * submits it as a registration task and turns the task's finished event into navigation into the
 * app, an error dialog or a general error. The club list arrives through onUpdate, and a club is
 * picked through onHomeClubSelected; the choice is kept in selectedClub and later read by
 * convertFormData and fillReportMap. Validation goes through the inherited
 * registrationValidationErrorsBuilder, which whole-form and per-field checks both update and
 * rebuild, so per-field errors stay on the builder until overwritten. setRegisterActionBarHandler
 * must run before a club is selected, because onHomeClubSelected calls the handler.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.core.usecases.UseCaseObserver;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.NonEqualsConstraint;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.register.NavigationScenario;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.StandardRegisterTask;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IRegisterActionBarHandler;
import com.tortevo.mobile.register.view.IStandardizedRegistrationView;
import com.tortevo.mobile.register.view.SignUpErrorViewPlugin;
import com.tortevo.mobile.register.view.actionlisteners.IStandardizedRegistrationActionListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;
import com.tortevo.mobile.register.view.viewmodel.StandardizedRegistrationFormData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class StandardizedRegistrationPresenter extends BaseRegistrationPresenter<IStandardizedRegistrationView<StandardizedRegistrationFormData, RegistrationValidationErrors>>
        implements UseCaseObserver<List<Company>>,
        StandardRegisterTask.Listener,
        IClubMemberUseCase.BarcodeCallback,
        IClubMemberUseCase.HomeClubCallback,
        IStandardizedRegistrationActionListener {

    IStandardizedRegistrationUseCase standardizedRegistrationUseCase;
    ILoadDataUseCase<List<Company>> loadDataUseCase;
    ISupportDataUseCase supportDataUseCase;
    SignUpErrorViewPlugin signUpErrorViewPlugin;
    AuthenticationPresenterPlugin authenticationPresenterPlugin;
    StandardizedRegistrationArguments standardizedRegistrationArguments;
    IRegisterActionBarHandler registerActionBarHandler;
    /**
     * Club chosen in onHomeClubSelected, or picked automatically when exactly one club loads; null
     * until then. Its UUID, not the form's home club text, is what gets submitted.
     */
    Company selectedClub;

    public StandardizedRegistrationPresenter(IRegistrationUseCase registrationUseCase, AnalyticsTracker analyticsTracker,
                                             ILoadDataUseCase<List<Company>> loadDataUseCase,
                                             ISupportDataUseCase supportDataUseCase,
                                             IStandardizedRegistrationUseCase standardizedRegistrationUseCase,
                                             IRegistrationNavigation registrationNavigation,
                                             SignUpErrorViewPlugin signUpErrorViewPlugin,
                                             RegistrationValidators validators,
                                             AuthenticationPresenterPlugin authenticationPresenterPlugin,
                                             int flowType,
                                             StandardizedRegistrationArguments standardizedRegistrationArguments) {
        super(registrationUseCase, registrationNavigation, analyticsTracker, validators, flowType);
        this.loadDataUseCase = loadDataUseCase;
        this.supportDataUseCase = supportDataUseCase;
        this.standardizedRegistrationUseCase = standardizedRegistrationUseCase;
        this.signUpErrorViewPlugin = signUpErrorViewPlugin;
        this.authenticationPresenterPlugin = authenticationPresenterPlugin;
        this.standardizedRegistrationArguments = standardizedRegistrationArguments;
    }

    @Override
    public void setView(IStandardizedRegistrationView<StandardizedRegistrationFormData, RegistrationValidationErrors> view) {
        super.setView(view);

        // Subscribing before loadData means this presenter is already registered as observer when
        // loading starts, so the loaded list reaches onUpdate.
        loadDataUseCase.subscribe(this);
        loadDataUseCase.loadData(true);

        BaseLoginArguments baseArgs = standardizedRegistrationArguments.baseLoginArguments();

        view.displayEmail(baseArgs.getPreFilledEmail());
        view.displayFirstName(baseArgs.getPreFilledFirstName());
        view.displayLastName(baseArgs.getPreFilledLastName());
        view.changeLookupLayoutState(baseArgs.isFromLookup(), standardizedRegistrationUseCase.isLifeFitnessIdentity());

        view.showTermsOfUse(standardizedRegistrationUseCase.getTermsOfUse(), baseArgs.isFromLookup());
        // The first flag is true only when the home club step is not skipped and the form has no
        // home club yet; for example, skip = false with an empty home club gives true.
        view.switchScreenState(
                !standardizedRegistrationUseCase.shouldSkipHomeClubSelectionStep()
                && TextUtils.isEmpty(getView().getFormData().homeClub()),
                standardizedRegistrationUseCase.shouldHideBarcodeInput(), false);
    }

    public void setRegisterActionBarHandler(IRegisterActionBarHandler registerActionBarHandler) {
        this.registerActionBarHandler = registerActionBarHandler;
        // The menu is first set up from the skip setting; onHomeClubSelected later sets it up
        // again with true once a club is picked.
        registerActionBarHandler.setupActionBarMenu(standardizedRegistrationUseCase.shouldSkipHomeClubSelectionStep());
    }

    @Override
    public void onNext() {
        // Input is preformatted before it is read so that validation and submission see the same
        // normalized values.
        getView().preformatInput();

        StandardizedRegistrationFormData data = getView().getFormData();
        RegistrationValidationErrors errors = getValidationErrors(data);

        // On a valid form this shows the builder's current state, which getValidationErrors has
        // just refreshed for every field.
        getView().displayValidationErrors(
                errors == null
                        ? registrationValidationErrorsBuilder.build() : errors,
                true);

        if (errors == null) {
            // The task id returned by signUp and a reference back to onNext are handed to the
            // inherited handleTaskStartResult.
            handleTaskStartResult(signUp(data), this::onNext);
        }
    }

    protected int signUp(StandardizedRegistrationFormData data) {
        // The success and failure events are both built here and passed to the use case, which
        // decides which one to report.
        AnalyticsEvent successAnalyticsEvent = AnalyticsEvent.Type.SIGN_UP_SUCCESS.newEvent();
        NavigationScenario analyticsData = standardizedRegistrationArguments.baseLoginArguments().getNavigationScenario();
        // "Created From" is added only when guest pass sign-up is enabled and a real scenario is
        // known; a null scenario or SCENARIO_NOT_SPECIFIED leaves the event without it.
        if(standardizedRegistrationUseCase.isSignUpGuestPassEnabled()
                && analyticsData != null && analyticsData != NavigationScenario.SCENARIO_NOT_SPECIFIED){
            successAnalyticsEvent.addParam("Created From",analyticsData.getAnalyticsParamValue());
        }

        return standardizedRegistrationUseCase.registerClubMember(
                convertFormData(data),
                successAnalyticsEvent,
                AnalyticsEvent.Type.SIGN_UP_FAILED.newEvent());
    }

    @Override
    public void onCancel() {
        registrationNavigation.goBack();
    }

    /**
     * Builds the request parameters; a key is left out entirely instead of being sent blank, so
     * the map holds at most eight entries.
     */
    protected Map<String, String> convertFormData(StandardizedRegistrationFormData data) {
        Map<String, String> userParams = new HashMap<>();
        putIfNonEmpty(userParams, "email", data.email());
        putIfNonEmpty(userParams, "firstName", data.firstName());
        putIfNonEmpty(userParams, "lastName", data.lastName());
        putIfNonEmpty(userParams, "password", data.password());
        putIfNonEmpty(userParams, "confirmPassword", data.confirmPassword());
        // With no club selected the value is "", so putIfNonEmpty drops the homeClubUuid key.
        putIfNonEmpty(userParams, "homeClubUuid",
                selectedClub == null ? "" : selectedClub.getUuid());
        putIfNonEmpty(userParams, "barcode", data.memberId());
        return userParams;
    }

    protected void putIfNonEmpty(Map<String, String> userParams, String key, @Nullable String value) {
        // Only values that TextUtils.isEmpty reports as non-empty are stored; nothing is
        // overwritten for a skipped value.
        if (!TextUtils.isEmpty(value)) {
            userParams.put(key, value);
        }
    }

    @Override
    public void reportSignUpError(String description, String serverMessage) {
        // The base class handles the report first; the extra event then records which server
        // message led the user to ask for help.
        super.reportSignUpError(description, serverMessage);

        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_FAILURE_NEED_HELP_PRESSED.newEvent()
                .addParam("Error", serverMessage));
    }

    @Override
    protected void fillReportMap(Map<String, String> reportMap) {
        StandardizedRegistrationFormData formData = getView().getFormData();
        reportMap.put("Email", formData.email());
        // The report shows the selected club's detailed name, or "" when none is selected, rather
        // than the raw form text.
        reportMap.put("Home Club", selectedClub == null ? "" : selectedClub.getDetailedName());
        reportMap.put("Barcode", formData.memberId());
        reportMap.put("First Name", formData.firstName());
        reportMap.put("Last Name", formData.lastName());
    }

    @Override
    public void login(String prefilledLogin) {
        registrationNavigation.goToLoginScreenWithEmail(prefilledLogin);
    }

    @Override
    public void loginAfterLoginFailed() {
        registrationNavigation.goToLoginScreen(standardizedRegistrationArguments.baseLoginArguments());
    }

    @Override
    public void findHomeClub() {
        standardizedRegistrationUseCase.findHomeClub(false);
    }

    @Override
    public void scanBarcode() {
        standardizedRegistrationUseCase.scanBarcode();
    }

    @Override
    public void onNoBarcode() {
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_NO_BARCODE.newEvent());
        getView().showNoBarcodeDialog();
    }

    @Override
    public void onUpdate(List<Company> companies) {
        if (companies != null) {
            StandardizedRegistrationFormData formData = getView().getFormData();
            if (TextUtils.isEmpty(formData.homeClub())
                    && companies.size() == 1) {
                onHomeClubSelected(companies.get(0));
            }
        }
    }

    @Override
    public void onHomeClubSelected(Company club) {
        selectedClub = club;
        // Passing true sets up the menu as if the home club step were skipped, since a club is now
        // chosen.
        registerActionBarHandler.setupActionBarMenu(true);
        getView().displayHomeClubName(club.getDetailedName());
        // Moves the screen out of the home club state and keeps the barcode input hidden or shown
        // according to the use case.
        view.switchScreenStateDelayed(false, standardizedRegistrationUseCase.shouldHideBarcodeInput(),
                true, 300);
    }

    @Override
    public void onBarcodeProvided(String id) {
        getView().displayBarcode(id);
        // A scanned barcode is shown and then goes through the same handler as typed input, so it
        // is validated the same way.
        onMemberIdValueChanged(id);
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Returns null when the whole form is valid and a built error set otherwise.
     */
    protected RegistrationValidationErrors getValidationErrors(StandardizedRegistrationFormData data) {
        // The flag is shared by every check, and each failing check clears it. Each field is
        // checked with no early exit, so every field gets its own error state in one pass.
        AtomicBoolean isFormValid = new AtomicBoolean(true);

        registrationValidationErrorsBuilder
                .firstNameConstraintException(FieldValidator.check(data.firstName(), validators.firstNameValidator(), isFormValid))
                .lastNameConstraintException(FieldValidator.check(data.lastName(), validators.lastNameValidator(), isFormValid))
                .homeClubConstraintException(FieldValidator.check(data.homeClub(), validators.homeClubValidator(), isFormValid))
                .emailFieldConstraintException(FieldValidator.check(data.email(), validators.emailFieldValidator(), isFormValid))
                .passcodeConstraintException(FieldValidator.check(data.password(), getPasswordValidator(data.email()), isFormValid))
                .confirmPasscodeConstraintException(FieldValidator.check(data.confirmPassword(), getConfirmPasswordValidator(data.password()), isFormValid))
                .termsOfUseConstraintException(FieldValidator.check(data.isTermsOfUseChecked(), validators.termsOfUseValidator(), isFormValid));

        // The member id is validated only while the barcode input is shown; when hidden, the
        // builder keeps whatever member id error it last held.
        if (!standardizedRegistrationUseCase.shouldHideBarcodeInput()) {
            registrationValidationErrorsBuilder.memberIdConstraintException(FieldValidator.check(data.memberId(), validators.memberIdValidator(), isFormValid));
        }

        return isFormValid.get() ? null : registrationValidationErrorsBuilder.build();
    }

    protected FieldValidator getPasswordValidator(String email) {
        FieldValidator nonEqualsEmailValidator = new FieldValidator();
        nonEqualsEmailValidator.addConstraint(new NonEqualsConstraint(email));
        nonEqualsEmailValidator.addCustomErrorMessage(NonEqualsConstraint.class, standardizedRegistrationArguments.passwordSameAsEmailMessage());

        return Validators.combineAND(validators.passcodeValidator(), nonEqualsEmailValidator);
    }

    @Override
    public void onEventMainThread(StandardRegisterTask.StartedEvent startedEvent) {
        getView().showProgress();
    }

    @Override
    public void onEventMainThread(StandardRegisterTask.FinishedEvent finishedEvent) {
        getView().hideProgress();
        // Guest promotion analytics are recorded only when the flow began from a locked feature,
        // whatever the outcome.
        if (standardizedRegistrationArguments.baseLoginArguments().isFromLockedFeature()) {
            boolean isSuccess = finishedEvent.getTaskExecutionResult() == TaskExecutionResult.SUCCESS;
            trackGuestAnalytics(isSuccess);
        }
        // This flag is handed to every error dialog below.
        boolean registerFromMyAccountPage = registrationUseCase.isSignInEmailFailureEnabled();
        StandardizedRegistrationFormData data = getView().getFormData();
        String errorMessage = finishedEvent.serverMessage;
        // Branch order matters: success goes into the app, then a known error code picks a
        // specific dialog, then a failed login after sign-up, and only then network and general
        // error handling.
        if (finishedEvent.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            BaseLoginArguments baseLoginArguments = standardizedRegistrationArguments.baseLoginArguments();
            authenticationPresenterPlugin.goIntoApp(baseLoginArguments);
        } else if (finishedEvent.errorCode != null) {
            switch (finishedEvent.errorCode) {
                case ERROR_EMAIL_DUPLICATE:
                    // The duplicate email message is formatted with the email from the form, and
                    // the same email is passed on so the dialog's login choice can pre-fill it.
                    signUpErrorViewPlugin.showErrorDialogWithLoginAndNeedHelpButtons(
                            String.format(standardizedRegistrationArguments.duplicateEmailMessage(), data.email()),
                            errorMessage, data.email(), registerFromMyAccountPage, this);
                    break;
                // Empty and wrongly formatted email share one dialog title.
                case ERROR_EMAIL_WAS_EMPTY:
                case ERROR_EMAIL_WRONG_FORMAT:
                    signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(standardizedRegistrationArguments.invalidEmailTitle(),
                            errorMessage, registerFromMyAccountPage, this);
                    break;
                // Password errors show the identity provider's validation message instead of a
                // title from the arguments.
                case ERROR_PASSWORD_WAS_EMPTY:
                case ERROR_PASSWORD_WRONG_FORMAT:
                    signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(standardizedRegistrationUseCase.identityProviderValidationMessage(),
                            errorMessage, registerFromMyAccountPage, this);
                    break;
                case ERROR_PASSWORD_MATCHES_EMAIL:
                    signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(standardizedRegistrationArguments.passwordMatchesEmailTitle(),
                            errorMessage, registerFromMyAccountPage, this);
                    break;
                case MEMBERSHIP_CONFLICT:
                    // Here the email shown and passed on for login comes from the error code's
                    // last used email, not from the form.
                    signUpErrorViewPlugin.showErrorDialogWithLoginAndNeedHelpButtons(
                            String.format(standardizedRegistrationArguments.membershipConflict(), finishedEvent.errorCode.getLastUsedEmail()),
                            errorMessage, finishedEvent.errorCode.getLastUsedEmail(), registerFromMyAccountPage, this);
                    break;
                case MEMBERSHIP_INACTIVE:
                    signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(standardizedRegistrationArguments.membershipInactive(),
                            errorMessage, registerFromMyAccountPage, this);
                    break;
                case MEMBERSHIP_NOT_FOUND:
                    signUpErrorViewPlugin.showErrorDialogWithNeedHelpButtons(standardizedRegistrationArguments.membershipNotFound(),
                            errorMessage, registerFromMyAccountPage, this);
                    break;
                default:
                    // Any other error code falls back to the view's general error.
                    getView().showGeneralError();
                    break;
            }
        } else if (finishedEvent.isLoginFailed) {
            // Account creation reached a login failure; the dialog gets this presenter as its
            // callback target.
            signUpErrorViewPlugin.showLoginFailedDialog(this);
        } else {
            handleNetworkAndGeneralErrors(finishedEvent.getTaskExecutionResult());
        }
    }

    private void trackGuestAnalytics(boolean isSuccess) {
        AnalyticsEvent event;
        if (isSuccess)
            event = AnalyticsEvent.Type.GUEST_MODE_USER_PROMOTED_SUCCESS.newEvent();
        else
            event = AnalyticsEvent.Type.GUEST_MODE_USER_PROMOTED_FAILED.newEvent();
        analyticsTracker.trackEvent(event);
    }

    @Override
    public void onTermsOfUseCheckedChanged(boolean isChecked) {
        // Only the terms of use field is rechecked, but build() also carries every other field
        // error still on the builder.
        ConstraintSatisfactionException errors = validators.termsOfUseValidator().check(isChecked);
        getView().displayValidationErrors(registrationValidationErrorsBuilder
                .termsOfUseConstraintException(errors).build(), false);
    }

    @Override
    public void showTermsOfUse() {
        // Both public overloads differ only in the URL and the label of the analytics event they
        // pass on.
        showTermsOfUse(registrationUseCase.getDefaultTermsOfUseUrl(), new AnalyticsEvent("Sign Up",
                "Terms And Conditions"));
    }

    @Override
    public void showTermsOfUse(String url) {
        showTermsOfUse(url, new AnalyticsEvent(
                "Sign Up",
                "Identity Provider Terms And Conditions"));
    }

    protected void showTermsOfUse(String url, AnalyticsEvent analyticsEvent) {
        // The event is tracked only when navigation reports success; otherwise the view shows a
        // terms and conditions error and nothing is tracked.
        if (registrationNavigation.goToTermsOfUse(url)) {
            analyticsTracker.trackEvent(analyticsEvent);
        } else {
            getView().showTermsAndConditionsError();
        }
    }

    @Override
    public void onPasscodeValueChanged(String newValue) {
        // The email is read fresh from the view at each change, so editing the email afterwards is
        // only checked against the password again by the next password change or by onNext.
        String email = getView().getFormData().email();
        // checkWithValidator is inherited and also receives the "password entered" analytics event
        // along with the value and validator.
        ConstraintSatisfactionException errors = checkWithValidator(
                newValue,
                getPasswordValidator(email),
                AnalyticsEvent.Type.SIGN_UP_PASSWORD_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.
                passcodeConstraintException(errors).build(), false);
    }

    @Override
    public void onConfirmPasscodeValueChanged(String newValue, String passcode) {
        // The confirmation is checked against the passcode passed in by the caller, not one read
        // from the view here.
        ConstraintSatisfactionException errors = checkWithValidator(
                newValue,
                getConfirmPasswordValidator(passcode),
                AnalyticsEvent.Type.SIGN_UP_PASSWORD_CONFIRMED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.
                confirmPasscodeConstraintException(errors).build(), false);
    }
}
