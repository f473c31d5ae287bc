/*
 * Drives Twitter login, profile lookup, logout and tweet sharing through TwitterApi for one
 * Activity. loginAndGetProfileInfo checks the network, then either uses the live session or logs
 * in first. Both paths continue through requestEmail and getProfileInfo to the
 * ProfileRequestListener, and a failed email request still goes on with a null email. Failures
 * reach ITwitterActionsListener; error code 89 from the profile call starts a fresh login that
 * does not resume the profile request. Sharing opens the tweet composer for a result, and
 * onShareResult passes that result back to TwitterApi.
 */
package com.tortevo.mobile.core.social.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.model.SocialUserInfo;
import com.tortevo.mobile.core.social.utils.listeners.ITwitterActionsListener;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import javax.inject.Provider;

public class TwitterUseCase implements ITwitterUseCase {

    /**
     * Request code that shareReferralLink uses to start the composer, so its result comes back to
     * the activity under this code.
     */
    public static final int TWEET_COMPOSER_REQUEST_CODE = 1004;

    @NonNull
    private Activity activity;
    @NonNull
    private TwitterApi twitterApi;
    @NonNull
    private Provider<NetworkInfo> networkInfoProvider;

    public TwitterUseCase(@NonNull Activity activity,
                          @NonNull TwitterApi twitterApi,
                          @NonNull Provider<NetworkInfo> networkInfoProvider) {
        this.twitterApi = twitterApi;
        this.networkInfoProvider = networkInfoProvider;
        this.activity = activity;

        init();
    }

    private void init() {
        twitterApi.init(activity);
    }

    @Override
    public int loginAndGetProfileInfo(final ITwitterActionsListener actionsListener, final ProfileRequestListener profileRequestListener) {
        // Returns 1 when offline and 0 otherwise. The 0 also covers the case where login stops at
        // missing Twitter keys and no listener hears anything.
        if (!NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())) {
            return 1;
        }

        if (isAuthenticate()) {
            requestEmailAndGetProfileInfo(actionsListener, profileRequestListener);
        } else {
            ITwitterUseCase.LoginSuccessListener loginSuccessListener = twitterSession -> requestEmailAndGetProfileInfo(actionsListener, profileRequestListener);

            login(actionsListener, loginSuccessListener);
        }

        return 0;
    }

    @Override
    public boolean isAuthenticate() {
        TwitterSession currentSession = twitterApi.getActiveSession();

        // A session counts only if it exists, has an auth token, and that token is not expired.
        return currentSession != null &&
                currentSession.getAuthToken() != null &&
                !currentSession.getAuthToken().isExpired();
    }

    @Override
    public void login(final ITwitterActionsListener actionsListener, final ITwitterUseCase.LoginSuccessListener listener) {
        // With no consumer key or secret configured, neither the success listener nor the failure
        // callback is called.
        if (!areKeysValid(activity)) {
            return;
        }

        twitterApi.authorize(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // listener is null when checkAuthError starts the login. That re-login then only
                // refreshes the session and reports nothing on success.
                if (listener != null) {
                    listener.onSuccess(result.data);
                }
            }

            @Override
            public void failure(TwitterException e) {
                actionsListener.onTwitterLoginFailed();
            }
        });
    }

    private void getProfileInfo(final ITwitterActionsListener actionsListener, final ProfileRequestListener profileListener, final String email) {
        // Fires after the email step has finished, just before the credentials request, not at the
        // start of login.
        actionsListener.onTwitterLoginStarted();

        twitterApi.verifyCredentials(new Callback<User>() {
            @Override
            public void success(Result<User> userResult) {
                SocialUserInfo.Builder builder = SocialUserInfo.builder();
                builder.source(SocialUserInfo.Source.TWITTER);

                // The whole display name goes into firstName and lastName stays null. With no user
                // data, only the TWITTER source is set and helper().isValid() is false.
                if (userResult.data != null) {
                    builder.firstName(userResult.data.name);
                    builder.email(email);
                }

                profileListener.onCompleted(builder.build());
            }

            @Override
            public void failure(TwitterException e) {
                // The error is reported first, then an expired token may start a new login.
                actionsListener.onTwitterProfileAccessError();
                checkAuthError(actionsListener, e);
            }
        });
    }

    private void checkAuthError(ITwitterActionsListener actionsListener, TwitterException exception) {
        if (exception instanceof TwitterApiException) {
            TwitterApiException apiException = (TwitterApiException) exception;
            // Only a TwitterApiException carries an API error code; other failures stop after the
            // error callback.
            int error = apiException.getErrorCode();
            // invalid or expired token error
            if (error == 89) {
                login(actionsListener, null);
            }
        }
    }

    private void requestEmailAndGetProfileInfo(final ITwitterActionsListener actionsListener, final ProfileRequestListener profileListener) {
        ITwitterUseCase.EmailRequestListener emailRequestListener = email -> getProfileInfo(actionsListener, profileListener, email);

        requestEmail(emailRequestListener);
    }

    private void requestEmail(final ITwitterUseCase.EmailRequestListener emailRequestListener) {
        twitterApi.requestEmail(new Callback<String>() {
            @Override
            public void success(Result<String> result) {
                emailRequestListener.emailRequestComplete(result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                // The chain goes on with a null email so the profile is still fetched; the failure
                // is only printed.
                emailRequestListener.emailRequestComplete(null);

                exception.printStackTrace();
            }
        });
    }

    @Override
    public void logOut() {
        twitterApi.logout();
    }

    @Override
    public void shareReferralLink(String referralLink) {
        if (!areKeysValid(activity)) {
            return;
        }

        Intent intent = new TweetComposer.Builder(activity)
                .text(referralLink)
                .createIntent();

        activity.startActivityForResult(intent, TWEET_COMPOSER_REQUEST_CODE);
    }

    private boolean areKeysValid(Context context) {
        // Both the consumer key and the consumer secret strings must be non-empty.
        return !TextUtils.isEmpty(context.getString(R.string.twitter_consumer_key)) && !TextUtils.isEmpty(
                context.getString(R.string.twitter_consumer_secret));
    }

    @Override
    public void onShareResult(int requestCode, int responseCode, Intent data) {
        // Forwards any activity result to TwitterApi, which decides what to do with it.
        twitterApi.onShareResult(requestCode, responseCode, data);
    }
}
