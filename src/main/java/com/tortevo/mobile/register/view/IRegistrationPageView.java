package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.presentation.view.IComponentView;

/**
 * One page of a registration form.
 *
 * @param <FD> form data read from the page
 * @param <FE> validation errors shown on the page
 */
public interface IRegistrationPageView<FD, FE> extends IComponentView {

    /**
     * Read after preformatInput, which brings entered values into the form their fields expect.
     */
    FD getFormData();

    /**
     * @param requestFocus whether the first field with an error takes focus
     */
    void displayValidationErrors(FE errors, boolean requestFocus);

    /**
     * Brings the entered values into the form their fields expect before they are read.
     */
    void preformatInput();

    void showResetPasswordConfirmation();

    void showTermsAndConditionsError();
}
