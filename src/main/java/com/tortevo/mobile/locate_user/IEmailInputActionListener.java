package com.tortevo.mobile.locate_user;

public interface IEmailInputActionListener {

    /**
     * Called when the user sends the email form.
     */
    void onSubmitEmail();

    /**
     * Called on each edit with the current values of the form fields.
     */
    void onFormFieldsChange(String... values);
}
