/*
 * Implements FacebookApi on top of the Facebook SDK singletons. init stores the activity and
 * starts the SDK only when an app id resource is set. login and getShareDialog depend on that
 * stored activity, so init must run before them. Login and share results reach the callbacks
 * registered on the caller's CallbackManager.
 */
package com.tortevo.mobile.core.social.client;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.tortevo.mobile.R;

import java.util.List;

public class FacebookClient implements FacebookApi {

    /**
     * Null until init runs; login and the activity-based share dialog use it.
     */
    private Activity activity;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // With no app id configured (login checks the same) the SDK, which refuses to start
        // without one, is left uninitialised.
        if (android.text.TextUtils.isEmpty(activity.getString(R.string.facebook_app_id))) {
            return;
        }
        FacebookSdk.sdkInitialize(activity);
        FacebookSdk.setApplicationId(activity.getString(R.string.facebook_app_id));
    }

    @Override
    public void login(@NonNull CallbackManager callbackManager, @NonNull FacebookCallback<LoginResult> loginSuccessListener,
                      @NonNull List<String> permissions) {

        // The callback is registered on every login call, before the login flow starts, so it is
        // in place when the result arrives.
        LoginManager.getInstance().registerCallback(callbackManager, loginSuccessListener);
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    @Override
    public AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    @Override
    public void getProfileInfo(@NonNull AccessToken accessToken, @NonNull GraphRequest.GraphJSONObjectCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                callback);

        Bundle parameters = new Bundle();
        // Limits the "me" request to the name and email fields.
        parameters.putString("fields", "first_name, last_name, email");
        request.setParameters(parameters);
        // Runs off the calling thread, so the callback fires later, not before this method
        // returns.
        request.executeAsync();
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public boolean isTokenValid(List<String> permissions) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // With an empty permissions list any current unexpired token passes, since containsAll of
        // nothing is true.
        return accessToken != null && !accessToken.isExpired() && accessToken.getPermissions().containsAll(permissions);
    }

    @Override
    public void shareReferralUrl(@Nullable Fragment fragment, @NonNull CallbackManager callbackManager, String contTitle,
                                 String contDescription, String contentUrl, FacebookCallback<Sharer.Result> callback) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(contTitle)
                .setContentDescription(contDescription)
                .setContentUrl(Uri.parse(contentUrl))
                .build();

        // When no share dialog can be shown (nor without an initialised SDK, see init) nothing
        // happens and the callback is never called.
        if (FacebookSdk.isInitialized() && ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog shareDialog = getShareDialog(fragment);
            shareDialog.registerCallback(callbackManager, callback);
            shareDialog.show(content);
        }
    }

    private ShareDialog getShareDialog(@Nullable Fragment fragment) {
        // A given fragment hosts the dialog; otherwise the activity stored by init is used.
        return fragment != null ? new ShareDialog(fragment) : new ShareDialog(activity);
    }
}
