/*
 * Answers every WebView SSL error by cancelling the request, so the load stops at the certificate
 * error.
 */
package com.tortevo.mobile.debug;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Implements error handler for SslError
 */
public class SslErrorHandlerStrategy {

    public static void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
