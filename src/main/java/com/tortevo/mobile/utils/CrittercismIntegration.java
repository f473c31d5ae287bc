package com.tortevo.mobile.utils;

import android.content.Context;
import android.text.TextUtils;

import com.crittercism.app.Crittercism;
import com.tortevo.mobile.R;

import timber.log.Timber;

/**
 * Starts Crittercism crash reporting.
 */
public final class CrittercismIntegration {

    private CrittercismIntegration() {
    }

    /**
     * Uses the app id of the crittercism_app_id resource; debug builds and builds without an app id
     * report nothing.
     */
    public static void init(Context context, boolean isDebugMode) {
        String appId = context.getString(R.string.crittercism_app_id);
        // Skips both debug builds and builds with an empty crittercism_app_id, and logs which of
        // the two applied.
        if (isDebugMode || TextUtils.isEmpty(appId)) {
            Timber.d("Crittercism is not started (debug=%b, app id set=%b)", isDebugMode, !TextUtils.isEmpty(appId));
            return;
        }
        init(context, appId);
    }

    /**
     * Starts reporting with this id, with neither of those checks.
     */
    public static void init(Context context, String appId) {
        // The application context is passed, so the reporter holds no activity.
        Crittercism.initialize(context.getApplicationContext(), appId);
    }
}
