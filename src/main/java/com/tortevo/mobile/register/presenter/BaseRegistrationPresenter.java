/*
 * Coordinates a registration form screen. Each field-change handler records an analytics event,
 * runs that field's validator, stores the result in a builder shared across calls and pushes the
 * accumulated errors to the view. Subclasses supply fillReportMap, whose entries reportSignUpError
 * passes to the registration use case together with flowType before tracking the failure. Password
 * reset, the terms-of-use link and progress display go through the use case, navigation and view
 * this class holds.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.MatchValueConstraint;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.view.IRegistrationPageView;
import com.tortevo.mobile.register.view.actionlisteners.RegisterActionBarActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorActionListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view type must accept RegistrationValidationErrors, which every validation handler here
 * builds and passes to displayValidationErrors.
 */
public abstract class BaseRegistrationPresenter<V extends IRegistrationPageView<?,
        RegistrationValidationErrors>>
        extends BaseNetworkPresenter<V> implements EventBusListener, RegisterActionBarActionListener,
        SignUpErrorActionListener {

    IRegistrationUseCase registrationUseCase;
    IRegistrationNavigation registrationNavigation;
    AnalyticsTracker analyticsTracker;

    RegistrationValidators validators;
    /**
     * Stored unchanged and passed to the use case on each sign-up error report.
     */
    int flowType;

    /**
     * A single builder lives as long as the presenter. Each handler overwrites only its own
     * field's exception, so every build() reflects the latest check of each field seen so far. A
     * null stored after a valid value clears that field's earlier error.
     */
    RegistrationValidationErrors.Builder registrationValidationErrorsBuilder;

    public BaseRegistrationPresenter(IRegistrationUseCase registrationUseCase, IRegistrationNavigation registrationNavigation,
                                     AnalyticsTracker analyticsTracker, RegistrationValidators registrationValidators,
                                     int flowType){
        this.registrationUseCase = registrationUseCase;
        this.registrationNavigation = registrationNavigation;
        this.analyticsTracker = analyticsTracker;
        this.validators = registrationValidators;
        this.flowType = flowType;
        this.registrationValidationErrorsBuilder = RegistrationValidationErrors.builder();
    }

    /**
     * Subclasses add the form values that should accompany an error report. A LinkedHashMap is
     * passed, so entries keep the order in which they were put.
     */
    protected abstract void fillReportMap(Map<String, String> reportMap);

    @Override
    public void reportSignUpError(String errorDescription, String serverMessage) {
        // Steps run in order: the subclass fills the map, then the use case receives it with
        // flowType, error description and server message, and then analytics records the failure.
        final Map<String, String> reportMap = new LinkedHashMap<String, String>();
        fillReportMap(reportMap);
        registrationUseCase.reportSignUpError(reportMap, flowType, errorDescription, serverMessage);
        trackSignUpError(serverMessage);
    }

    /**
     * Shows the progress of a started sign-up task; the finished handlers hide it.
     */
    protected void sendDataStarted() {
        getView().showProgress();
    }

    protected void trackSignUpError(final String serverMessage){
        // Records the server message as the "Error" parameter of the failure event.
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_FAILURE_NEED_HELP_PRESSED.newEvent()
            .addParam("Error", serverMessage));
    }


    @Override
    public void resetPass(@Nullable String email) {
        // The use case is called even when email is null or empty. The confirmation and the return
        // to the welcome screen happen only when TextUtils.isEmpty reports the email has text.
        registrationUseCase.resetPass(email);
        if (!TextUtils.isEmpty(email)) {
            getView().showResetPasswordConfirmation();
            registrationNavigation.goToWelcomeScreen();
        }
    }

    public void onXidValueChanged(String xid) {
        // Tracks the entry event, validates, then stores the result in the shared builder. Every
        // other text-field handler below follows this same sequence with its own validator and
        // event.
        ConstraintSatisfactionException exception = checkWithValidator(xid,
                validators.xidValidator(),
                AnalyticsEvent.Type.SIGN_UP_XID_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.xidConstraintException(exception).build(), false);
    }

    public void onEmailValueChanged(String email) {
        ConstraintSatisfactionException exception = checkWithValidator(email,
                validators.emailFieldValidator(),
                AnalyticsEvent.Type.SIGN_UP_EMAIL_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.emailFieldConstraintException(exception).build(), false);
    }

    public void onFirstNameValueChanged(String firstName) {
        ConstraintSatisfactionException exception = checkWithValidator(firstName,
                validators.firstNameValidator(),
                AnalyticsEvent.Type.SIGN_UP_FIRST_NAME_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.firstNameConstraintException(exception).build(), false);
    }

    public void onLastNameValueChanged(String lastName) {
        ConstraintSatisfactionException exception = checkWithValidator(lastName,
                validators.lastNameValidator(),
                AnalyticsEvent.Type.SIGN_UP_LAST_NAME_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.lastNameConstraintException(exception).build(), false);

    }

    public void onPasscodeValueChanged(String passcode) {
        ConstraintSatisfactionException exception = checkWithValidator(passcode,
                validators.passcodeValidator(),
                AnalyticsEvent.Type.SIGN_UP_PASSCODE_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.passcodeConstraintException(exception).build(), false);
    }

    public void onConfirmPasscodeValueChanged(String confirmPass, String passcode) {
        // The validator is rebuilt on each call from the passcode passed in. For example, "abc"
        // confirmed as "abd" fails the match constraint. A passcode edited after confirmation is
        // compared only when this handler runs again.
        ConstraintSatisfactionException exception = checkWithValidator(confirmPass,
                getConfirmPasswordValidator(passcode),
                AnalyticsEvent.Type.SIGN_UP_PASSCODE_CONFIRMED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.confirmPasscodeConstraintException(exception).build(), false);
    }

    public void onDateOfBirthValueChanged(String dateOfBirth) {
        ConstraintSatisfactionException exception = checkWithValidator(dateOfBirth,
                validators.dateOfBirthValidator(),
                AnalyticsEvent.Type.SIGN_UP_BIRTHDAY_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.dateOfBirthConstraintException(exception).build(), false);
    }

    public void onGenderStateChanged(int state) {
        // The state value is ignored; only the analytics event is recorded. The same holds for the
        // unit-of-measure handler.
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_GENDER_ENTERED.newEvent());
    }

    public void onUnitOfMeasureStateChanged(int state) {
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_UNIT_SELECTED.newEvent());
    }

    public void onMemberIdValueChanged(String memberId) {
        ConstraintSatisfactionException exception = checkWithValidator(memberId,
                validators.memberIdValidator(),
                AnalyticsEvent.Type.SIGN_UP_MEMBER_ID_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.memberIdConstraintException(exception).build(), false);
    }

    public void onWeightValueChanged(String weightValue) {
        ConstraintSatisfactionException exception = checkWithValidator(weightValue,
                validators.weightValidator(),
                AnalyticsEvent.Type.SIGN_UP_WEIGHT_ENTERED.newEvent());
        getView().displayValidationErrors(registrationValidationErrorsBuilder.weightConstraintException(exception).build(), false);
    }

    @Nullable
    protected ConstraintSatisfactionException checkWithValidator(String field,
                                                               @Nullable FieldValidator fieldValidator, @Nullable AnalyticsEvent event) {
        // A null event skips tracking; callers pass null when a check should not count as a user
        // entry.
        if(event != null){
            analyticsTracker.trackEvent(event);
        }
        // A null validator means the field has no rule, and the null result then means no error
        // for the builder and for callers.
        return fieldValidator == null ? null : fieldValidator.check(field);
    }

    protected FieldValidator getConfirmPasswordValidator(final String password){
        final FieldValidator passcodeConfirmationValidator = validators.confirmPasscodeValidator();
        // The match constraint is always present. If a confirm-passcode validator is configured,
        // its custom MatchValueConstraint message is copied onto the match validator and the two
        // are combined with AND; otherwise only equality with the password is checked.
        final FieldValidator matchPasscodeValidator = new FieldValidator();
        matchPasscodeValidator.addConstraint(new MatchValueConstraint<>(password));
        if(passcodeConfirmationValidator != null){
            matchPasscodeValidator.addCustomErrorMessage(MatchValueConstraint.class, passcodeConfirmationValidator.getCustomMessage(MatchValueConstraint.class));
            return Validators.combineAND(passcodeConfirmationValidator, matchPasscodeValidator);
        }
        return matchPasscodeValidator;
    }

    public void showTermsOfUse(){
        // The navigation's boolean result decides the outcome: true records the terms event, false
        // shows an error in the view instead.
        if(registrationNavigation.goToTermsOfUse(registrationUseCase.getDefaultTermsOfUseUrl())){
            analyticsTracker.trackEvent(new AnalyticsEvent("Sign Up","Terms And Conditions"));
        } else {
            getView().showTermsAndConditionsError();
        }
    }
}
