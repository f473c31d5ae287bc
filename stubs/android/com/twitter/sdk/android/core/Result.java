package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
