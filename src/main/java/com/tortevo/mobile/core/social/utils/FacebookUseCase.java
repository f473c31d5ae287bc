/*
 * Runs Facebook login, profile lookup, logout and referral sharing through FacebookApi for one
 * Activity. The constructor initialises the API and creates the CallbackManager that login and
 * sharing hand to FacebookApi; getCallbackManager exposes it to callers. When a stored token
 * already covers the requested permissions, login answers at once with a LoginResult built from it
 * and keeps that result. getProfileInfo prefers that kept token over the API's current one, then
 * turns the Graph response into a SocialUserInfo.
 */
package com.tortevo.mobile.core.social.utils;

import android.app.Activity;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookRequestError;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.model.SocialUserInfo;
import com.tortevo.mobile.core.util.NetworkUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public class FacebookUseCase implements IFacebookUseCase {

    @NonNull
    private final Activity activity;
    @Nullable
    private final Fragment fragment;
    @NonNull
    private final FacebookApi facebookApi;
    @NonNull
    private final Provider<NetworkInfo> networkInfoProvider;

    /**
     * Set once in init() and passed to every FacebookApi call that needs one.
     */
    public CallbackManager callbackManager;
    /**
     * Only set on the token-reuse path of login. A login through FacebookApi.login does not store
     * its result here.
     */
    private LoginResult loginResult;

    public FacebookUseCase(@NonNull Activity activity,
                           @Nullable Fragment fragment,
                           @NonNull FacebookApi facebookApi,
                           @NonNull Provider<NetworkInfo> networkInfoProvider) {
        this.facebookApi = facebookApi;
        this.networkInfoProvider = networkInfoProvider;
        this.fragment = fragment;
        this.activity = activity;

        init();
    }

    private void init() {
        facebookApi.init(activity);

        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public int login(FacebookCallback<LoginResult> loginCallback) {
        // Returns 1 when offline and 0 otherwise. The 0 also covers the case where the
        // missing-app-id check below quietly does nothing.
        if (!NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())) {
            return 1;
        }

        loginWithReadPermissions(loginCallback);

        return 0;
    }

    @Override
    public void loginWithReadPermissions(FacebookCallback<LoginResult> loginSuccessListener) {
        login(loginSuccessListener, Arrays.asList("public_profile", "email"));
    }

    @Override
    public void login(FacebookCallback<LoginResult> loginSuccessListener, @NonNull List<String> permissions) {
        // Without a configured Facebook app id the call returns and the listener is never invoked.
        if (TextUtils.isEmpty(activity.getString(R.string.facebook_app_id))) {
            return;
        }

        boolean tokenAvailable = facebookApi.isTokenValid(permissions);

        if (tokenAvailable) {
            // Built from the existing token, with null granted and denied permission sets. The
            // listener receives it synchronously on this path.
            loginResult = new LoginResult(facebookApi.getAccessToken(), null, null);
            loginSuccessListener.onSuccess(loginResult);
        } else {
            facebookApi.login(callbackManager, loginSuccessListener, permissions);
        }
    }

    @Override
    public void getProfileInfo(final ProfileRequestListener profileListener) {
        // Uses the kept LoginResult's token when login reused one; otherwise it asks FacebookApi
        // for its current token.
        AccessToken accessToken = loginResult != null ? loginResult.getAccessToken() : facebookApi.getAccessToken();

        facebookApi.getProfileInfo(accessToken, (object, response) -> {
            SocialUserInfo.Builder builder = SocialUserInfo.builder();
            builder.source(SocialUserInfo.Source.FACEBOOK);

            // On success, optString gives "" for absent fields. On a LOGIN_RECOVERABLE error,
            // recovery is started and the listener is not called. Any other error still calls the
            // listener with only the source set, which helper().isValid() reports as invalid.
            if (response.getError() == null) {
                builder.firstName(object.optString("first_name"));
                builder.lastName(object.optString("last_name"));
                builder.email(object.optString("email"));
            } else if (response.getError().getCategory() == FacebookRequestError.Category.LOGIN_RECOVERABLE) {
                LoginManager.getInstance().resolveError(activity, response);
                return;
            }

            profileListener.onCompleted(builder.build());
        });
    }

    @Override
    public void logOut() {
        facebookApi.logout();
    }

    @Override
    public void shareReferralUrl(String title,
                                 String description,
                                 String referralUrl,
                                 FacebookCallback<Sharer.Result> listener) {
        // The fragment comes from the constructor and may be null.
        facebookApi.shareReferralUrl(fragment, callbackManager, title, description, referralUrl, listener);
    }

    @NonNull
    @Override
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }
}
