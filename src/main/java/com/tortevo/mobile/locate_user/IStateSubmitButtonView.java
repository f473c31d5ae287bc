package com.tortevo.mobile.locate_user;

/**
 * A form view whose submit button is enabled only while the form can be sent.
 */
public interface IStateSubmitButtonView {

    /**
     * Called with true only while the form can be sent.
     */
    void enableSubmitButton(boolean enabled);
}
