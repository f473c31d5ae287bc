/*
 * Immutable snapshot of SDK settings: callers chain Builder setters, then build() checks that the
 * application, app id and access token are present and copies each builder field into the final
 * fields here. The package-private fields are read by ETPush.configureSdk, which passes the
 * application, app id, access token and log level on to AppConfig.
 */
package com.exacttarget.etpushsdk;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * The settings the push SDK is configured with; made by {@link Builder}.
 */
public class ETPushConfig {

    final Application application;
    /**
     * Through AppConfig this also becomes the salt seed and the prefix of secure preference keys.
     */
    final String etAppId;
    /**
     * AppConfig hands this out as the encryption password.
     */
    final String accessToken;
    /**
     * Not checked by build(), so it may be null.
     */
    final String gcmSenderId;
    final boolean analyticsEnabled;
    final boolean piAnalyticsEnabled;
    final boolean locationEnabled;
    final boolean cloudPagesEnabled;
    /**
     * Reaches Logger.setLogLevel through AppConfig.init.
     */
    final int logLevel;
    final String notificationAction;
    final Uri notificationActionUri;

    /**
     * Copies field by field, so setters called on the Builder after build() leave this config
     * unchanged.
     */
    private ETPushConfig(Builder builder) {
        application = builder.application;
        etAppId = builder.etAppId;
        accessToken = builder.accessToken;
        gcmSenderId = builder.gcmSenderId;
        analyticsEnabled = builder.analyticsEnabled;
        piAnalyticsEnabled = builder.piAnalyticsEnabled;
        locationEnabled = builder.locationEnabled;
        cloudPagesEnabled = builder.cloudPagesEnabled;
        logLevel = builder.logLevel;
        notificationAction = builder.notificationAction;
        notificationActionUri = builder.notificationActionUri;
    }

    public static class Builder {
        private final Application application;
        private String etAppId;
        private String accessToken;
        private String gcmSenderId;
        /**
         * Feature flags start false, so each feature stays off unless its setter is called.
         */
        private boolean analyticsEnabled;
        private boolean piAnalyticsEnabled;
        private boolean locationEnabled;
        private boolean cloudPagesEnabled;
        /**
         * Used when setLogLevel is never called.
         */
        private int logLevel = Log.WARN;
        private String notificationAction;
        private Uri notificationActionUri;

        /**
         * Null is accepted here and rejected only by build().
         */
        public Builder(Application application) {
            this.application = application;
        }

        public Builder setEtAppId(String etAppId) {
            this.etAppId = etAppId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder setPiAnalyticsEnabled(boolean piAnalyticsEnabled) {
            this.piAnalyticsEnabled = piAnalyticsEnabled;
            return this;
        }

        public Builder setLocationEnabled(boolean locationEnabled) {
            this.locationEnabled = locationEnabled;
            return this;
        }

        public Builder setCloudPagesEnabled(boolean cloudPagesEnabled) {
            this.cloudPagesEnabled = cloudPagesEnabled;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setNotificationAction(String notificationAction) {
            this.notificationAction = notificationAction;
            return this;
        }

        public Builder setNotificationActionUri(Uri notificationActionUri) {
            this.notificationActionUri = notificationActionUri;
            return this;
        }

        /**
         * @throws ETException if the application, the app id or the access token is missing
         */
        public ETPushConfig build() throws ETException {
            if (application == null) {
                throw new ETException("Application may not be null.");
            }
            // TextUtils.isEmpty treats null and "" alike, so an empty string fails just as a
            // missing value does.
            if (TextUtils.isEmpty(etAppId) || TextUtils.isEmpty(accessToken)) {
                throw new ETException("An ET app id and access token are required.");
            }
            return new ETPushConfig(this);
        }
    }
}
