package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure.
 */
public class TwitterApiException extends TwitterException {

    private final int errorCode;

    public TwitterApiException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
