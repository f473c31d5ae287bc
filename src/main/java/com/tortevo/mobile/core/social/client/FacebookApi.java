/*
 * Abstraction over the Facebook SDK operations the app uses: setup with an activity, login with
 * read permissions, token access and checks, profile lookup, logout and link sharing.
 */
package com.tortevo.mobile.core.social.client;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;

import java.util.List;

public interface FacebookApi {
    void init(Activity activity);

    void login(@NonNull CallbackManager callbackManager, @NonNull FacebookCallback<LoginResult> loginSuccessListener, @NonNull List<String> permissions);

    AccessToken getAccessToken();

    void getProfileInfo(@NonNull AccessToken accessToken, @NonNull GraphRequest.GraphJSONObjectCallback callback);

    void logout();

    /**
     * Returns true only for a current, unexpired token that holds every permission in the list.
     */
    boolean isTokenValid(List<String> permissions);

    void shareReferralUrl(@Nullable Fragment fragment, @NonNull CallbackManager callbackManager, String contTitle, String contDescription, String contentUrl, FacebookCallback<Sharer.Result> callback);
}
