package com.tortevo.mobile.core.util.activity_result;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts an activity for a result from code that has no activity of its own: a transparent
 * ShadowResultActivity starts it and stores the result under the caller's key until the caller
 * takes it.
 */
public class ShadowActivityResult {

    static final String EXTRA_KEY = "shadow_activity_result_key";
    static final String EXTRA_INTENT = "shadow_activity_result_intent";

    @NonNull
    private final Context context;
    /**
     * Guarded by its own lock because results are stored and taken from different call sites; one
     * result per key, a newer one replaces an older.
     */
    private final Map<String, ActivityResult> results = new HashMap<>();

    public ShadowActivityResult(@NonNull Context context) {
        // Keeps the application context so no activity is held; that is why the start needs
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    /**
     * Starts the intent for a result; a result stored earlier under the key is dropped.
     */
    public void startShadowActivity(@NonNull String key, @NonNull Intent intent) {
        synchronized (results) {
            // Drops a result left from an earlier start, so the caller cannot read it as the
            // answer to this one.
            results.remove(key);
        }
        Intent shadowIntent = new Intent(context, ShadowResultActivity.class)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_INTENT, intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shadowIntent);
    }

    /**
     * The result stored under the key, removed so it is delivered once; null when there is none.
     */
    @Nullable
    public ActivityResult getActivityResult(@NonNull String key) {
        synchronized (results) {
            // Removing it means a second call for the same key returns null.
            return results.remove(key);
        }
    }

    /**
     * Package-private: only ShadowResultActivity stores results.
     */
    void putActivityResult(@NonNull String key, @NonNull ActivityResult result) {
        synchronized (results) {
            results.put(key, result);
        }
    }

    /**
     * The result code and data an activity finished with.
     */
    public static class ActivityResult {

        private final int resultCode;
        @Nullable
        private final Intent data;

        public ActivityResult(int resultCode, @Nullable Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        @Nullable
        public Intent getData() {
            return data;
        }
    }
}
