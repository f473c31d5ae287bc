/*
 * Contract for Facebook login, profile lookup, logout, referral sharing and access to the
 * CallbackManager, implemented by FacebookUseCase.
 */
package com.tortevo.mobile.core.social.utils;

import android.support.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;

import java.util.List;

public interface IFacebookUseCase {

    /**
     * In FacebookUseCase this returns 1 when there is no network connection and 0 when login went
     * ahead.
     */
    int login(FacebookCallback<LoginResult> result);

    void loginWithReadPermissions(FacebookCallback<LoginResult> result);

    void login(FacebookCallback<LoginResult> result, @NonNull List<String> permissions);

    void getProfileInfo(ProfileRequestListener listener);

    void logOut();

    void shareReferralUrl(String title,
                          String description,
                          String referralUrl,
                          FacebookCallback<Sharer.Result> listener);

    CallbackManager getCallbackManager();

}
