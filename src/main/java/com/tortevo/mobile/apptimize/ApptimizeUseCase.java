/*
 * Wraps Apptimize behind IApptimizeUseCase. init() either runs Apptimize.setup or records that
 * setup is skipped. The getters read Apptimize variables only after a completed setup and
 * otherwise return the caller's default. setupStatus carries the outcome of init() to the getters,
 * so init() must run first.
 */
package com.tortevo.mobile.apptimize;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeVar;

import java.util.Map;

import timber.log.Timber;

public class ApptimizeUseCase implements IApptimizeUseCase {

    private final boolean shouldSetup;
    @Nullable private final String appKey;
    private @ApptimizeSetupStatus int setupStatus = ApptimizeSetupStatus.STATUS_NOT_SETUP;

    public ApptimizeUseCase(boolean shouldSetup, @Nullable String appKey) {
        this.shouldSetup = shouldSetup;
        this.appKey = appKey;
    }

    @Override
    public void init(@NonNull Context context) {
        // Both the module's flag and a non-null key are required; a null key leads to the skipped
        // state instead of reaching Apptimize.setup.
        if (shouldSetup && appKey != null) {
            Apptimize.setup(context, appKey);
            setupStatus = ApptimizeSetupStatus.STATUS_WAS_SETUP;
        } else {
            setupStatus = ApptimizeSetupStatus.STATUS_SHOULD_NOT_SETUP;
        }
    }

    @Override
    public boolean getBoolean(@NonNull String id, boolean defaultValue) {
        return isInitialized() ? ApptimizeVar.createBoolean(id, defaultValue).value() : defaultValue;
    }

    @NonNull
    @Override
    public Map<String, String> getStringMap(@NonNull String id, @NonNull Map<String, String> defaultValue) {
        return isInitialized() ? ApptimizeVar.createMapOfStrings(id, defaultValue).value() : defaultValue;
    }

    /**
     * Returns true only for STATUS_WAS_SETUP. The never-initialized case also logs an error, while
     * the deliberately skipped case stays silent.
     */
    private boolean isInitialized() {
        boolean initialized = true;
        if (setupStatus == ApptimizeSetupStatus.STATUS_NOT_SETUP) {
            Timber.e("Trying to obtain apptimize variable, but ApptimizeUseCase.init() was not called in activity's onCreate()");
            initialized = false;
        } else if (setupStatus == ApptimizeSetupStatus.STATUS_SHOULD_NOT_SETUP) {
            initialized = false;
        }
        return initialized;
    }
}
