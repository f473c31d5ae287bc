/*
 * Hands a url the WebView cannot load because of its scheme to another app through an ACTION_VIEW
 * intent.
 */
package com.tortevo.mobile.core.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    public static boolean handleWebViewError(WebView view, int errorCode, String failingUrl) {
        if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME && !TextUtils.isEmpty(failingUrl)) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));

            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }

            return true;
        }

        return false;
    }
}
