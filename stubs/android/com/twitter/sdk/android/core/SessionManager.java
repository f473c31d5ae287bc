package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure. There is never an active session.
 */
public class SessionManager<T> {

    public T getActiveSession() {
        return null;
    }
}
