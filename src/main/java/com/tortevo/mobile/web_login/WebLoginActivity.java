package com.tortevo.mobile.web_login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.login.ui.AutoLoginActivity;

/**
 * Sign-in through the brand's web page. When the page hands back an xid and an auth code, the
 * user is signed in by the auto login screen; a brand without a sign-in page gets the regular login
 * screen.
 */
public class WebLoginActivity extends BaseActivity {

    @Override
    public String getAnalyticsScreenName() {
        return "Web Sign In";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SignInWebConfig config = TortevoApplication.getComponent().signInWeb();
        String signInUrl = config == null ? null : config.signInUrl();
        // Covers both a missing config and a config without an address. Either way the regular
        // login screen opens instead.
        if (TextUtils.isEmpty(signInUrl)) {
            startActivity(AuthenticationIntentUtils.createLoginIntent(this));
            // Finished so that back does not return to an empty screen.
            finish();
            return;
        }

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True keeps the web view from loading the result address. False lets the page
                // navigate as usual.
                return handleSignInResult(Uri.parse(url));
            }
        });
        setContentView(webView);
        webView.loadUrl(signInUrl);
    }

    /**
     * A page address carrying both the xid and the auth code ends the web part of the sign-in.
     */
    private boolean handleSignInResult(Uri uri) {
        // getQueryParameter throws on opaque URIs, such as a mailto: link, so those are ruled out
        // first. If either value is missing or empty, the page keeps loading.
        if (uri.isHierarchical()
                && !TextUtils.isEmpty(uri.getQueryParameter(AutoLoginActivity.PARAM_XID))
                && !TextUtils.isEmpty(uri.getQueryParameter(AutoLoginActivity.PARAM_AUTH_CODE))) {
            // The whole address goes along as data, and the auto login screen reads the xid and
            // auth code from it.
            startActivity(new Intent(this, AutoLoginActivity.class).setData(uri));
            finish();
            return true;
        }
        return false;
    }
}
