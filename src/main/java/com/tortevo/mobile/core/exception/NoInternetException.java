package com.tortevo.mobile.core.exception;

import java.io.IOException;

/**
 * The device had no network connection when the work was to be done.
 */
public class NoInternetException extends IOException {

    public NoInternetException() {
        // Subclasses IOException so existing I/O error handling catches it too.
        super("No internet connection");
    }
}
