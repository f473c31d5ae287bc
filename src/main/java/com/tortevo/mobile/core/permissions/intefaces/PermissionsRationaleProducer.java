package com.tortevo.mobile.core.permissions.intefaces;

import java.util.Collection;

/**
 * Explains to the user why permissions are asked for, before a request and after a denial.
 */
public interface PermissionsRationaleProducer {

    /**
     * Shown instead of the system prompt before permissions are requested.
     *
     * @param shouldShowDialogPermissions the requested permissions the system advises explaining
     */
    void showRequestPermissionsRationale(int requestCode, Collection<String> shouldShowDialogPermissions, String... requestedPermissions);

    /**
     * Shown after the user denied permissions.
     *
     * @param shouldShowDialogPermissions the denied permissions that may still be asked for again
     */
    void showDeniedPermissionsRationale(int requestCode, Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions);
}
