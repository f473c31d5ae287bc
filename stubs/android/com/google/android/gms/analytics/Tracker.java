/*
 * Stand-in for Google Analytics (play-services-analytics). The served 8.4.0 needs the
 * play-services-basement of its own version, which cannot share a class path with the 17.0.0 that
 * the app's maps and location code need; an analytics service is not rebuilt here: this class only
 * lets the app's tracker code run, and sends nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void enableExceptionReporting(boolean enable) {
    }

    public void setScreenName(String screenName) {
    }

    public void set(String key, String value) {
    }

    public void send(Map<String, String> hit) {
    }
}
