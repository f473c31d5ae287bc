package com.exacttarget.etpushsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's configuration as set by {@code ETPush.configureSdk}, and its plain (unencrypted) state
 * values such as alarm intervals and active times.
 */
public final class AppConfig {

    private static final String PREFS_NAME = "ETPush_config";

    private static Context applicationContext;
    private static String appId;
    private static String accessToken;

    private AppConfig() {
    }

    /**
     * Keeps the application context and the credentials the SDK was configured with.
     */
    public static synchronized void init(Context context, String etAppId, String etAccessToken, int logLevel) {
        // Every configure call replaces all three values.
        applicationContext = context.getApplicationContext();
        appId = etAppId;
        accessToken = etAccessToken;
        Logger.setLogLevel(logLevel);
    }

    /**
     * @return the stored value for key, typed like defaultValue, or defaultValue if none is stored
     */
    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = getPreferences(context);
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        }
        // A null or unlisted default type returns whatever is stored, unconverted.
        return prefs.getAll().get(key);
    }

    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // Storing null deletes the key, so a later getValue returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString(), so it must be read back with a String
            // default.
            editor.putString(key, value.toString());
        }
        // apply writes asynchronously, and a failed write is not reported.
        editor.apply();
    }

    /**
     * @throws IllegalStateException if the SDK was not configured
     */
    public static String getDeviceId() {
        return DeviceIdentifier.uniqueDeviceIdentifier(requireContext());
    }

    /**
     * Secure preference keys are kept per configured application id.
     */
    public static String getPreferenceKey(String key) {
        return appId + "_" + key;
    }

    /**
     * The configured access token serves as the password, so a new token yields different keys.
     */
    public static String getEncryptionPassword() {
        return accessToken;
    }

    public static String getSaltSeed() {
        return appId;
    }

    /**
     * Same lock as init, so the context is read consistently with a concurrent configure.
     */
    private static synchronized Context requireContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("ETPush is not configured.");
        }
        return applicationContext;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
