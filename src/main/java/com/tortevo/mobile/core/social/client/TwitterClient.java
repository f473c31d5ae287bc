/*
 * Implements TwitterApi with the Twitter kit on Fabric. init stores the activity, starts Fabric
 * with the consumer key and secret from string resources, and creates the auth client. authorize,
 * requestEmail and onShareResult all use that client, so init must run before them.
 */
package com.tortevo.mobile.core.social.client;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import io.fabric.sdk.android.Fabric;

public class TwitterClient implements TwitterApi {
    private Activity activity;
    /**
     * Null until init creates it.
     */
    public TwitterAuthClient authClient;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        String consumerKey = activity.getString(R.string.twitter_consumer_key);
        String consumerSecret = activity.getString(R.string.twitter_consumer_secret);
        TwitterAuthConfig authConfig = new TwitterAuthConfig(consumerKey, consumerSecret);
        Fabric.with(activity, new Twitter(authConfig));
        authClient =  new TwitterAuthClient();
    }

    @Override
    public void authorize(Callback<TwitterSession> twitterSessionCallback) {
        authClient.authorize(activity, twitterSessionCallback);
    }

    @Override
    public void verifyCredentials(Callback<User> callback) {
        // Asks the account service for the current user's profile, and the result arrives through
        // the callback.
        TwitterCore.getInstance().getApiClient().getAccountService()
                .verifyCredentials(true, false, callback);
    }

    @Override
    public void requestEmail(Callback<String> callback) {
        TwitterSession session = Twitter.getSessionManager().getActiveSession();
        // Reads the session at call time, so the email request is made for whoever is signed in
        // when this runs.
        authClient.requestEmail(session, callback);
    }

    @Override
    public void logout() {
        Twitter.logOut();
    }

    @Override
    public void onShareResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result to the auth client, which is how the result of an authorize
        // flow reaches its callback.
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public TwitterSession getActiveSession() {
        return Twitter.getSessionManager().getActiveSession();
    }
}
