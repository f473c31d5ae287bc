package com.tortevo.mobile.core.permissions.manager;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;

/**
 * Asks for location permissions with the system prompt only; the outcome goes to the callback.
 */
public class LocationPermissionManager extends PermissionsManager {

    public LocationPermissionManager(@NonNull PermissionsProvider permissionsProvider,
                                     @NonNull PermissionsCallback permissionsCallback) {
        // The third argument is left null, so the base class gets only the provider and the
        // callback to work with.
        super(permissionsProvider, permissionsCallback, null);
    }
}
