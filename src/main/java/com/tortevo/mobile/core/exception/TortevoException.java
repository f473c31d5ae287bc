/*
 * Carries a failed request's HTTP code, an optional TortevoError and whether the user must log in
 * again, and takes its message text from that error.
 */
package com.tortevo.mobile.core.exception;

import android.support.annotation.Nullable;

public class TortevoException extends Exception {

    @Nullable
    private final TortevoError error;
    private final int httpCode;
    private final boolean loginRequired;

    public TortevoException(int httpCode, @Nullable TortevoError error, boolean loginRequired) {
        this.error = error;
        this.httpCode = httpCode;
        this.loginRequired = loginRequired;
    }

    /**
     * Default form: an empty TortevoError, HTTP code 0 and no login required.
     */
    public TortevoException() {
        this.error = new TortevoError();
        this.httpCode = 0;
        this.loginRequired = false;
    }

    @Nullable
    @Override
    public String getMessage() {
        // When an error is present, its getMessage() supplies the text. With a null error this
        // falls to Exception's own message, which is null since no constructor passes one up.
        String message = null;
        if (error != null) {
            message = error.getMessage();
        }
        if (message == null) {
            message = super.getMessage();
        }
        return message;
    }

    @Nullable
    public TortevoError getTortevoError() {
        return error;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }
}
