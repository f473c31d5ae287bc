package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
