/*
 * Holds the server base URL in static state and builds request URLs from it. `setBase` must run
 * first. Before that, `getBase` returns null, the path helpers produce "null"-prefixed strings,
 * and `getEnvironment` throws.
 */
package com.tortevo.mobile.core;

import android.support.annotation.NonNull;

import com.annimon.stream.Stream;
import com.google.common.base.Joiner;
import com.tortevo.mobile.core.util.UrlUtils;

import timber.log.Timber;

public class TortevoUrl {

    private static String URL_BASE;

    public static void setBase(String baseUrl) {
        Timber.d("Server base url: " + baseUrl);
        // Stored lowercased, so the later checks against "qa" and "stg" are effectively
        // case-insensitive.
        URL_BASE = baseUrl.toLowerCase();
    }

    public static String getEnvironment() {
        String[] parts = getBase().split("\\.");

        // A dot-separated segment equal to "qa" or "stg" marks a test environment.
        boolean qaEnv = Stream.of(parts).anyMatch(s -> s.equals("qa") || s.equals("stg"));

        final String api;

        if (qaEnv) {
            parts[0] = "https://api";

            api = Joiner.on(".").join(parts);
        } else {
            // Outside test environments, the API URL comes from a system property, with a fixed
            // default.
            api = System.getProperty("tortevo.api.url", "https://api.fitcloud.example");
        }
        return api;
    }

    public static String getBase() {
        return URL_BASE;
    }

    @NonNull
    public static String withPathParameters(final String url, final Object... params) {
        // The path is a `String.format` pattern filled with the params and then appended to the
        // base.
        return getBase() + String.format(url, params);
    }

    @NonNull
    public static String withPath(final String url) {
        return getBase() + url;
    }

    public static String getLocalizedFaqUrl() {
        return UrlUtils.localizeUrl(getBase() + "/#/faq");
    }
}
