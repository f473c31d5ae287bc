package com.tortevo.mobile.rewards_ext.ui.adapter;

/**
 * Holds the location permission state that the check-in earn rule rows are drawn from.
 */
public interface ILocationPermissionStorage {

    /**
     * Records whether location permission is currently granted; the check-in earn rule rows are
     * drawn from it.
     */
    void setPermissionGranted(boolean isGranted);

    /**
     * False once the user has refused the permission for good, so it can only be granted in the
     * system settings.
     */
    void setShouldShowRationale(boolean shouldShowRationale);
}
