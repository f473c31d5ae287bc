package com.twitter.sdk.android.core.models;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure.
 */
public class User {

    public final String name;

    public User(String name) {
        this.name = name;
    }
}
