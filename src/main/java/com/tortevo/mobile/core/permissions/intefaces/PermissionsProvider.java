package com.tortevo.mobile.core.permissions.intefaces;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The screen permissions are asked from (an activity or a fragment): it requests them, tells
 * whether a rationale should be shown and opens the app's system settings.
 */
public interface PermissionsProvider {

    /**
     * True when the system advises explaining this permission before asking, usually after an
     * earlier denial.
     */
    boolean shouldShowRequestPermissionRationale(@NonNull String permission);

    void requestPermissions(@NonNull String[] permissions, int requestCode);

    /**
     * Opens the app's details in the system settings; the result comes back with the given
     * request code.
     */
    void openAppSettings(int requestCode);

    Context getContext();
}
