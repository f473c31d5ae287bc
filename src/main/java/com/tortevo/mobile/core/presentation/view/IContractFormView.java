package com.tortevo.mobile.core.presentation.view;

/**
 * A form view that hands its values over as one form data object and shows the validation errors
 * of that form.
 */
public interface IContractFormView<F, E> {
    F getFormData();

    /**
     * When shouldRequestFocus is false, the errors appear without moving focus.
     */
    void displayValidationErrors(E errors, boolean shouldRequestFocus);
}
