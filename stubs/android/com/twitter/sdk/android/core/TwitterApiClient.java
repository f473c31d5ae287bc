package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

/**
 * Stand-in for Twitter Kit, which no registry serves: a plain sign-in stand-in with no Twitter service behind it; sign-in and account requests report failure.
 */
public class TwitterApiClient {

    private final AccountService accountService = new AccountService();

    public AccountService getAccountService() {
        return accountService;
    }
}
