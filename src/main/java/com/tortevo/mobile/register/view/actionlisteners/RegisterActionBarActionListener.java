package com.tortevo.mobile.register.view.actionlisteners;

/**
 * The Cancel/Back and Next/Submit buttons of the registration action bar.
 */
public interface RegisterActionBarActionListener {

    /**
     * Advances to the next page, or submits on the last one.
     */
    void onNext();

    void onCancel();
}
