/*
 * Drives the xID entry step of registration. onNext formats and validates the entered xID and
 * starts verification through the registration use case only when it passes. The verification task
 * reports back through event-bus handlers: the started event shows progress, and the finished
 * event hides it and then navigates on, shows a duplicate-xID error, or falls back to general
 * network and error handling. Password reset does nothing here, and cancel navigates back.
 */
package com.tortevo.mobile.register.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.register.navigation.IEnterXidNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.IEnterXidView;
import com.tortevo.mobile.register.view.actionlisteners.EnterXidActionListener;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import java.util.Map;

public class EnterXidPresenter
        extends BaseRegistrationPresenter<IEnterXidView<String, RegistrationValidationErrors>>
        implements ValidateXidOrEmailTask.Listener, EnterXidActionListener {

    IEnterXidNavigation navigation;

    ISupportDataUseCase supportDataUseCase;

    public EnterXidPresenter(IEnterXidNavigation navigation,
                             IRegistrationNavigation registrationNavigation,
                             IRegistrationUseCase registrationUseCase,
                             ISupportDataUseCase supportDataUseCase,
                             AnalyticsTracker analyticsTracker,
                             RegistrationValidators registrationValidators,
                             int flowType) {
        super(registrationUseCase, registrationNavigation, analyticsTracker, registrationValidators, flowType);
        this.navigation = navigation;
        this.supportDataUseCase = supportDataUseCase;
    }

    @Override
    public void onNext() {
        // Formatting runs before the value is read, so validation and the verification request
        // both see the formatted xID.
        getView().preformatInput();
        final String xid = getView().getFormData();
        // A null event means this submit-time check records no analytics, unlike the field-change
        // handler.
        ConstraintSatisfactionException exception = checkWithValidator(xid, validators.xidValidator(), null);
        // A fresh builder is used rather than the shared one, so only the xID result is sent to
        // the view.
        getView().displayValidationErrors(RegistrationValidationErrors.builder()
                .xidConstraintException(exception).build(), true);
        // On a validation error nothing is started, and the view already shows the error from the
        // call above.
        if (exception == null) {
            handleTaskStartResult(registrationUseCase.verifyXid(xid), this::onNext);
        }
    }

    @Override
    protected void fillReportMap(Map<String, String> reportMap) {
        // The report carries the current form content under the key "xID".
        reportMap.put("xID", getView().getFormData());
    }

    @Override
    public void resetPass(@Nullable String email) {
        //do nothing making reset not allowed for xid flow
    }

    @Override
    public void onCancel() {
        navigation.goBack();
    }

    ///////////////////
    /// Event bus handlers
    ///////////////////

    @Override
    public void onEventMainThread(ValidateXidOrEmailTask.StartedEvent event) {
        sendDataStarted();
    }

    @Override
    public void onEventMainThread(ValidateXidOrEmailTask.FinishedEvent event) {
        // Progress is hidden first, whatever the result.
        getView().hideProgress();

        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            // The form is read again at completion, so navigation receives the field's current
            // content.
            navigation.goNext(getView().getFormData());
            analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_UP_STEP_ONE_COMPLETED_SUCCESSFULLY.newEvent());
        } else if (!handleErrorDuplicateXidEmail(event)) {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    /**
     * Returns true only for ERROR_DUPLICATE_XID, after showing the server message along with the
     * use case's sign-in-email-failure flag. Every other error code returns false, letting the
     * caller fall back to general error handling.
     */
    protected boolean handleErrorDuplicateXidEmail(ValidateXidOrEmailTask.FinishedEvent event) {
        boolean errorHandled = true;
        switch (event.getErrorCode()) {
            case ERROR_DUPLICATE_XID:
                getView().showDuplicatedXidError(
                        event.getServerMessage(),
                        registrationUseCase.isSignInEmailFailureEnabled()
                );
                break;

            default:
                errorHandled = false;
                break;
        }

        return errorHandled;
    }
}
