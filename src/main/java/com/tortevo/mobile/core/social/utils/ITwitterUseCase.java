/*
 * Contract for Twitter login, session check, profile lookup, logout and tweet sharing, plus the
 * callbacks used while chaining login, email and profile requests.
 */
package com.tortevo.mobile.core.social.utils;

import android.content.Intent;

import com.tortevo.mobile.core.social.utils.listeners.ITwitterActionsListener;
import com.twitter.sdk.android.core.TwitterSession;

public interface ITwitterUseCase {
    int loginAndGetProfileInfo(ITwitterActionsListener listener, ProfileRequestListener profileRequestListener);

    boolean isAuthenticate();

    void login(ITwitterActionsListener actionsListener, LoginSuccessListener loginSuccessListener);

    void logOut();

    void shareReferralLink(String referralLink);

    void onShareResult(int requestCode, int responseCode, Intent data);

    /**
     * In TwitterUseCase, email is null when the email request failed.
     */
    interface EmailRequestListener {
        void emailRequestComplete(String email);
    }

    interface LoginSuccessListener {
        void onSuccess(TwitterSession session);
    }
}
