/*
 * Drives the change-password screen: on submit it validates the view's form and shows any field
 * errors, or else packs the email and the three passwords into a ChangePasswordModel and executes
 * the use case. Results come back through changePasswordSubscriber, which is subscribed only
 * between onViewIsAvailableForInteraction and onViewIsUnavailableForInteraction, so this
 * subscriber gets no result while the view is unavailable. On success the screen navigates back
 * with the new password, and failures are mapped by HTTP code to messages on the view. The
 * focus-change handlers send an analytics event when a field loses focus while holding a valid
 * value.
 */
package com.tortevo.mobile.change_password.presenter;

import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.change_password.view.IChangePasswordView;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;

import java.util.Map;

public class ChangePasswordPresenter extends BaseNetworkPresenter<IChangePasswordView> implements IChangePasswordPresenter {

    protected AnalyticsTracker analyticsTracker;
    protected IChangePasswordNavigation navigation;
    /**
     * Takes the form model and yields no data (Void), so the subscriber only learns whether the
     * call succeeded or failed.
     */
    protected ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void> changePasswordUseCase;
    protected ValuesFormValidator valuesFormValidator;

    public ChangePasswordPresenter(AnalyticsTracker analyticsTracker, IChangePasswordNavigation navigation, ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void> changePasswordUseCase, ValuesFormValidator valuesFormValidator) {
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.changePasswordUseCase = changePasswordUseCase;
        this.valuesFormValidator = valuesFormValidator;
    }

    @Override
    public void validateAndSubmitData() {
        // An empty map means the form passed; a non-empty one is handed to the view as a whole,
        // and nothing is submitted.
        Map<String, ConstraintSatisfactionException> errors = valuesFormValidator.getValidationErrors(getView().getFormData(), getView());
        if (!errors.isEmpty()) {
            getView().showFormErrors(errors);
        } else {
            // The model is built from the view's getters, not from the validated form data map.
            String email = getView().getEmail();
            String oldPassword = getView().getOldPassword();
            String newPassword = getView().getNewPassword();
            String confirmationPassword = getView().getConfirmationPassword();
            // Policy 0 forces a run on every submit; changePasswordSubscriber gets the results by the
            // use case's task key.
            changePasswordUseCase.execute(new ChangePasswordUseCase.ChangePasswordModel(email, oldPassword, newPassword, confirmationPassword), 0);
        }
    }

    /**
     * Set by a field initializer, which runs before the constructor body, so the subscriber exists
     * by the time onViewIsAvailableForInteraction subscribes it.
     */
    protected UseCaseSubscriber<Void> changePasswordSubscriber = new BaseProgressObserver<Void>(this, null) {
        @Override
        public void onData(Void data) {
            // The base observer's handling runs first, then the screen leaves through
            // handlePasswordChanged.
            super.onData(data);
            handlePasswordChanged();
        }

        @Override
        public void onError(Throwable e) {
            // Only TortevoException carries an HTTP code; any other failure goes to the base
            // observer's default handling.
            if (e instanceof TortevoException) {
                TortevoException tortevoException = (TortevoException) e;
                int code = tortevoException.getHttpCode();
                // For example, a 400 whose body yields an Error shows that message as server
                // validation, while a 400 without one or any 404 shows the generic error, and a
                // 500 goes to the base handler.
                switch (code) {
                    case 404:
                        getView().showErrorMessage();
                        break;
                    case 400:
                        com.tortevo.mobile.settings.model.Error error = com.tortevo.mobile.settings.model.Error.fromTortevoException(tortevoException);
                        if (error != null) {
                            getView().handleServerValidation(error.message);
                        } else {
                            getView().showErrorMessage();
                        }
                        break;
                    default:
                        super.onError(e);
                }
            } else {
                super.onError(e);
            }
        }
    };

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Subscribes again each time the view comes back, paired with the unsubscribe in
        // onViewIsUnavailableForInteraction.
        changePasswordUseCase.subscribe(changePasswordSubscriber, 1);
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        changePasswordSubscriber.unsubscribe();
    }

    private void handlePasswordChanged() {
        // Reads the password that is in the view at success time, not the one held in the
        // submitted model.
        String newPassword = getView().getNewPassword();
        navigation.goBackWithPassword(newPassword);
    }

    public void onOldPasswordFocusChanged(boolean hasFocus) {
        // Fires only when the field loses focus with a valid value, and each such blur sends
        // another event, with no check for one already sent.
        if (!hasFocus
                && valuesFormValidator.isValueValid(getView().getFormData(), "FIELD_KEY_OLD_PASSWORD")) {
            AnalyticsEvent event = new AnalyticsEvent("Change Password", "Old Password filled");
            analyticsTracker.trackEvent(event);
        }
    }

    public void onNewPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus
                && valuesFormValidator.isValueValid(getView().getFormData(), "FIELD_KEY_NEW_PASSWORD")) {
            AnalyticsEvent event = new AnalyticsEvent("Change Password", "New Password filled");
            analyticsTracker.trackEvent(event);
        }
    }

    public void onConfirmPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus
                && valuesFormValidator.isValueValid(getView().getFormData(), "confirmPassword")) {
            AnalyticsEvent event = new AnalyticsEvent("Change Password", "Confirm Password filled");
            analyticsTracker.trackEvent(event);
        }
    }
}
