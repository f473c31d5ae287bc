/*
 * Abstraction over the Twitter kit operations the app uses: setup with an activity, authorization,
 * credential check, email request, logout, forwarding activity results and reading the active
 * session.
 */
package com.tortevo.mobile.core.social.client;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public interface TwitterApi {
    void init(Activity activity);

    void authorize(Callback<TwitterSession> twitterSessionCallback);

    void verifyCredentials(Callback<User> callback);

    void requestEmail(Callback<String> callback);

    void logout();

    void onShareResult(int requestCode, int resultCode, Intent data);

    TwitterSession getActiveSession();
}
