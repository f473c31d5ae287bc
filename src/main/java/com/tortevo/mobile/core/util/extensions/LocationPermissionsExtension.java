/*
 * Holds a LocationPermissionManager built from a caller-supplied provider and callback. Unlike the
 * calendar and geo push extensions, it takes no Activity, does not extend ExtensionBase and adds
 * no rationale rules of its own.
 */
package com.tortevo.mobile.core.util.extensions;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.manager.LocationPermissionManager;

public class LocationPermissionsExtension {

    /**
     * Final and set once in the constructor, so the getter always returns the same instance.
     */
    @NonNull
    private final LocationPermissionManager permissionsManager;

    public LocationPermissionsExtension(@NonNull PermissionsProvider permissionsProvider,
                                        @NonNull PermissionsManager.PermissionsCallback callback) {
        permissionsManager = new LocationPermissionManager(permissionsProvider, callback);
    }

    @NonNull
    public LocationPermissionManager getPermissionsManager(){
        return permissionsManager;
    }
}
