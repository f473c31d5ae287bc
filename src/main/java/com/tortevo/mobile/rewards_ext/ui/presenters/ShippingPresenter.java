/*
 * Drives a shipping-address form for a reward: it loads the state list into the view on attach,
 * re-checks one field whenever that field changes, and checks all nine fields together on the
 * continue action. Both kinds of check write into the shared errorBuilder, so a per-field update
 * is shown alongside the errors still held for the other fields. When the full check passes, the
 * form is read again, the short state name from the use case and the injected reward are added,
 * and the result goes to navigation. Each user action is also sent to the analytics tracker.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.rewards_ext.listeners.IShippingActionsListener;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShippingPresenter extends BasePresenter<ShippingView> implements IShippingActionsListener {

    IShippingUseCase useCase;
    AnalyticsTracker analyticsTracker;
    IShippingNavigation navigation;
    ShippingFormDataValidators formDataValidators;

    /**
     * Holds the latest error for each field between calls. A full validation replaces it with a
     * new builder carrying all nine results, while each field-change handler overwrites only its
     * own field, so errors on other fields persist until those fields are checked again.
     */
    ShippingView.ShippingValidationErrors.Builder errorBuilder = ShippingView.ShippingValidationErrors.builder();

    /**
     * Passed unchanged into the shipping information built after a successful full validation.
     */
    Reward shippingReward;

    public ShippingPresenter(IShippingUseCase useCase, ShippingFormDataValidators formDataValidators,
                             AnalyticsTracker analyticsTracker, IShippingNavigation navigation, Reward shippingReward) {

        this.formDataValidators = formDataValidators;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.useCase = useCase;
        this.shippingReward = shippingReward;
    }

    @Override
    public void setView(ShippingView view) {
        super.setView(view);
        // Comes after super.setView so getView() is usable here; the state list is loaded into the
        // view's dialog on every attach.
        getView().initStatedDialog(useCase.getStates());

    }

    private ShippingView.ShippingValidationErrors getValidationErrors(ShippingView.ShippingFormData data) {
        // The flag starts true, and each checkWithValidator call can only move it to false, so one
        // failing field makes the whole form invalid. For example, valid names followed by a
        // failing email leave it false through the remaining six fields.
        AtomicBoolean isValid = new AtomicBoolean(true);

        // All nine checks run even after a failure, so every field's error is recorded, and this
        // new builder also becomes the one the per-field handlers update.
        errorBuilder = ShippingView.ShippingValidationErrors.builder()
                .setFirstNameError(checkWithValidator(data.getFirstName(), formDataValidators.firstNameValidator(), isValid))
                .setLastNameError(checkWithValidator(data.getLastName(), formDataValidators.lastNameValidator(), isValid))
                .setEmailError(checkWithValidator(data.getEmail(), formDataValidators.emailValidator(), isValid))
                .setPhoneError(checkWithValidator(data.getPhone(), formDataValidators.phoneValidator(), isValid))
                .setAddress1Error(checkWithValidator(data.getAddress1(), formDataValidators.address1Validator(), isValid))
                .setAddress2Error(checkWithValidator(data.getAddress2(), formDataValidators.address2Validator(), isValid))
                .setCityError(checkWithValidator(data.getCity(), formDataValidators.cityValidator(), isValid))
                .setStateError(checkWithValidator(data.getState(), formDataValidators.stateValidator(), isValid))
                .setZipCodeError(checkWithValidator(data.getZipCode(), formDataValidators.zipCodeValidator(), isValid));

        // Null tells validateData the form is valid; otherwise the caller gets every field's
        // result, with null for the fields that passed.
        return isValid.get() ? null : errorBuilder.build();
    }

    /**
     * Returns the validator's error, or null when the value passes; with no validator the field
     * counts as valid.
     */
    @Nullable
    private ConstraintSatisfactionException checkWithValidator(String value, @Nullable FieldValidator validator,
                                                               AtomicBoolean isValid) {
        ConstraintSatisfactionException result = validator == null ? null : validator.check(value);
        // compareAndSet writes only while the flag is still true, so a false is never turned back
        // into true. The field handlers pass a fresh AtomicBoolean, which starts false, so for
        // them this line does nothing and only the returned error matters.
        isValid.compareAndSet(true, result == null);
        return result;
    }

//region Implementation of listener for actions from UI
    @Override
    public void validateData() {
        // Recorded before validation, so the event is sent whether or not the form passes.
        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Continue Button Impression"));
        ShippingView.ShippingValidationErrors errors = getValidationErrors(getView().getFormData());

        if (errors != null) {
            getView().displayValidationErrors(errors, true);
        } else {
            // Built from a fresh read of the form, not from the data object that was just
            // validated.
            navigation.goToShippingConfirmationScreen(rewardShippingInformation(shippingReward));
        }
    }

    @Override
    public void onFirstNameValueChanged(String firstName) {
        // This field's new error goes into the shared builder, so the view gets this field's state
        // together with the last known errors of every other field.
        ConstraintSatisfactionException firstNameError = checkWithValidator(firstName, formDataValidators.firstNameValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setFirstNameError(firstNameError).build(), false);

        // The raw value is sent after the view is updated; the eight handlers below follow the
        // same validate, display and track order for their own fields.
        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("First Name", firstName));
    }

    @Override
    public void onLastNameValueChanged(String lastName) {
        ConstraintSatisfactionException lastNameError = checkWithValidator(lastName, formDataValidators.lastNameValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setLastNameError(lastNameError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("Last Name", lastName));
    }

    @Override
    public void onEmailValueChanged(String email) {
        ConstraintSatisfactionException emailError = checkWithValidator(email, formDataValidators.emailValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setEmailError(emailError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("Email", email));
    }

    @Override
    public void onPhoneValueChanged(String phone) {
        ConstraintSatisfactionException phoneError = checkWithValidator(phone, formDataValidators.phoneValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setPhoneError(phoneError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("Phone", phone));
    }

    @Override
    public void onAddress1ValueChanged(String address1) {
        ConstraintSatisfactionException address1Error = checkWithValidator(address1, formDataValidators.address1Validator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setAddress1Error(address1Error).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("Address1", address1));
    }

    @Override
    public void onAddress2ValueChanged(String address2) {
        ConstraintSatisfactionException address2Error = checkWithValidator(address2, formDataValidators.address2Validator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setAddress2Error(address2Error).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("Address2", address2));
    }

    @Override
    public void onCityValueChanged(String city) {
        ConstraintSatisfactionException cityError = checkWithValidator(city, formDataValidators.cityValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setCityError(cityError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("City", city));
    }

    @Override
    public void onStateValueChanged(String state) {
        ConstraintSatisfactionException stateError = checkWithValidator(state, formDataValidators.stateValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setStateError(stateError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("State", state));
    }

    @Override
    public void onZipCodeValueChanged(String zipCode) {
        ConstraintSatisfactionException zipCodeError = checkWithValidator(zipCode, formDataValidators.zipCodeValidator(), new AtomicBoolean());
        getView().displayValidationErrors(errorBuilder.setZipCodeError(zipCodeError).build(), false);

        analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Shipping", "Field Changed")
                .addParam("ZIP Code", zipCode));
    }
//endregion


    private RewardShippingInformation rewardShippingInformation(Reward reward) {

        // Each setter reads getView().getFormData() again. stateShort is found by passing the full
        // state value to the use case, and the injected reward is attached last.
        return RewardShippingInformation.builder()
                .firstName(getView().getFormData().getFirstName())
                .lastName(getView().getFormData().getLastName())
                .email(getView().getFormData().getEmail())
                .phone(getView().getFormData().getPhone())
                .city(getView().getFormData().getCity())
                .zipCode(getView().getFormData().getZipCode())
                .address2(getView().getFormData().getAddress2())
                .state(getView().getFormData().getState())
                .stateShort(useCase.getShortStateName(getView().getFormData().getState()))
                .address1(getView().getFormData().getAddress1())
                .reward(reward)
                .build();
    }

}
