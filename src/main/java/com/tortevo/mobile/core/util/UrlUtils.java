package com.tortevo.mobile.core.util;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import timber.log.Timber;

public class UrlUtils {

    /**
     * False if either URL is null or cannot be parsed as a URI.
     */
    public static boolean areSameHosts(@Nullable String firstUrl, @Nullable String secondUrl) {
        boolean result = false;
        if (firstUrl != null && secondUrl != null) {
            try {
                String firstHost = new URI(firstUrl).getHost();
                String secondHost = new URI(secondUrl).getHost();
                // getHost() returns null for URIs with no host, such as relative ones, and those
                // are treated as having different hosts.
                result = firstHost != null && firstHost.equals(secondHost);
            } catch (URISyntaxException e) {
                Timber.d("[PersonalTrainingWebViewFragment] host comparison failed %s", e.getMessage());
                // Unparsable urls are treated as having different hosts.
                result = false;
            }
        }
        return result;
    }

    /**
     * A parameter present with an empty value still counts, since only a null result means absent.
     */
    public static boolean hasGetParam(@NonNull String url, @NonNull String paramName) {
        Uri uri = Uri.parse(url);
        return null != uri.getQueryParameter(paramName);
    }

    @NonNull
    public static String addGetParam(@NonNull String url, @NonNull String paramName, @NonNull String paramValue) {
        Uri uri = Uri.parse(url);
        return uri.buildUpon().appendQueryParameter(paramName, paramValue).toString();
    }

    @NonNull
    public static String localizeUrl(String defaultUrl) {
        return defaultUrl + String.format("?locale=%s", LocalisationManager.getInstance().getLocaleCode());
    }

    /**
     * Checks if URL is valid for WebViews
     *
     * @param urlStr url to check
     * @return true if urlStr is Valid URL and could be loaded to WebView
     */
    public static boolean isWebViewUrlValid(String urlStr) {
        try {
            new URL(urlStr);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
