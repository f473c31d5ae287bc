package com.exacttarget.etpushsdk;

import com.exacttarget.etpushsdk.db.AnalyticsDatabase;
import com.exacttarget.etpushsdk.util.AppConfig;
import com.exacttarget.etpushsdk.util.Logger;
import com.exacttarget.etpushsdk.util.SecurePreferences;

/**
 * Entry point of the push SDK: configured once per process, then reached through
 * {@link #getInstance()}.
 */
public class ETPush {

    private static final String TAG = "~!ETPush";

    private static ETPush instance = null;

    private final ETPushConfig config;
    private Class<?> notificationRecipientClass;

    private ETPush(ETPushConfig config) {
        this.config = config;
    }

    /**
     * Sets the SDK up with the given config and tells the listener the outcome. A later call
     * replaces the earlier configuration.
     *
     * @throws ETException if config is null
     */
    public static void configureSdk(ETPushConfig config, ETPushConfigureSdkListener listener) throws ETException {
        if (config == null) {
            throw new ETException("ETPushConfig may not be null.");
        }
        // Configuration and the database are set up before the instance is published, so
        // getInstance never hands out an ETPush whose stores are missing. Only the first call's
        // database context is kept.
        AppConfig.init(config.application, config.etAppId, config.accessToken, config.logLevel);
        ETAlarmManager.createInstance(config.application);
        AnalyticsDatabase.init(config.application);

        ETRequestStatus status = GooglePlayServicesVerifier.verifyGooglePlayServices(config.application);
        // Same lock as getInstance, so a reader sees either the old or the new instance.
        synchronized (ETPush.class) {
            instance = new ETPush(config);
        }
        Logger.debug(TAG, "SDK configured: " + status);
        if (listener != null) {
            listener.onETPushConfigurationSuccess(instance, status);
        }
    }

    /**
     * @throws ETException if {@link #configureSdk(ETPushConfig, ETPushConfigureSdkListener)} has
     *                     not run
     */
    public static synchronized ETPush getInstance() throws ETException {
        if (instance == null) {
            throw new ETException("ETPush#configureSdk must be called before ETPush#getInstance.");
        }
        return instance;
    }

    /**
     * Called only for its throw; the instance is discarded.
     */
    static void requireInstance() throws ETException {
        getInstance();
    }

    /**
     * The activity a tapped notification opens when no launch intent is set through
     * {@link ETNotifications#setNotificationLaunchIntent(ETNotifications.NotificationLaunchIntent)}.
     */
    public void setNotificationRecipientClass(Class<?> recipientClass) {
        this.notificationRecipientClass = recipientClass;
    }

    /**
     * Keeps the key pushes for this user are addressed by, encrypted in the SDK's preferences.
     */
    public void setSubscriberKey(String subscriberKey) {
        // The key is prefixed with the configured app id, so a value stored under another app id
        // is not read back.
        SecurePreferences.store(config.application, AppConfig.getPreferenceKey("subscriber_key"), subscriberKey);
        Logger.debug(TAG, "Subscriber key set.");
    }

    Class<?> getNotificationRecipientClass() {
        return notificationRecipientClass;
    }
}
