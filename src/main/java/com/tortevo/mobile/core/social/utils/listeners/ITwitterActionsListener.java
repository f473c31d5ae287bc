package com.tortevo.mobile.core.social.utils.listeners;

/**
 * Follows the Twitter sign-in and profile flow.
 */
public interface ITwitterActionsListener {

    /**
     * Failures come through onTwitterLoginFailed or onTwitterProfileAccessError.
     */
    void onTwitterLoginStarted();

    void onTwitterLoginFailed();

    void onTwitterProfileAccessError();
}
