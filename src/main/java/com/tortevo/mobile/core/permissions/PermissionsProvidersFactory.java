/*
 * Chooses the PermissionsProvider by host type: an Activity gets an ActivityPermissionProvider and
 * a support Fragment gets a FragmentPermissionProvider. This lets PermissionsManager and the
 * dialog producers request permissions without knowing which host they run in.
 */
package com.tortevo.mobile.core.permissions;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.permissions.implementations.ActivityPermissionProvider;
import com.tortevo.mobile.core.permissions.implementations.FragmentPermissionProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;

public final class PermissionsProvidersFactory {

    private PermissionsProvidersFactory() {}

    @NonNull
    public static PermissionsProvider getProvider(@NonNull Activity activity) {
        return new ActivityPermissionProvider(activity);
    }

    @NonNull
    public static PermissionsProvider getProvider(@NonNull Fragment fragment) {
        return new FragmentPermissionProvider(fragment);
    }
}
