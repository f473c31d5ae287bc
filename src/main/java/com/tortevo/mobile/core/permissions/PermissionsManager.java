package com.tortevo.mobile.core.permissions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to manage the check, usage and the violation actions in the case if app features deny to access.<br/>
 * It has been developed to incapsulate the user interaction with new permission model Android M 6.0 and above.
 * Permission check interface for users of the library.
 */
public class PermissionsManager {

    /**
     * The default request code used by checkPermissions(String...). The value matches the code
     * checked in the event that onPermissionsResultEvent receives.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 255;

    private final PermissionsProvider permissionsProvider;
    private final PermissionsCallback permissionsCallback;
    private final PermissionsRationaleProducer permissionsRationaleProducer;

    /**
     * @param permissionsProvider - the part for request permission implementation, like backward compatible support
     * @param permissionsCallback - notification about permission state change
     * @param permissionsRationaleProducer - the interface to show in the correct way about request denied or denied forever
     */
    public PermissionsManager(@NonNull PermissionsProvider permissionsProvider,
                              @NonNull PermissionsCallback permissionsCallback, @Nullable PermissionsRationaleProducer permissionsRationaleProducer) {
        this.permissionsProvider = permissionsProvider;
        this.permissionsCallback = permissionsCallback;
        this.permissionsRationaleProducer = permissionsRationaleProducer;
    }

    /**
     * Check and request permissions.
     * @param permissions - set of permissions to request
     * @return {@code}true{@code} if requested permission already granted
     */
    public final boolean checkPermissions(String... permissions) {
        return checkPermissions(REQUEST_CODE_PERMISSIONS, permissions);
    }

    /**
     * Check and request permissions.
     * @param requestCode - specific code for the request, could be used for the granted callback caller identification.
     * @param permissions - set of permissions to request
     * @return {@code}true{@code} if requested permission already granted (already exists)
     */
    public boolean checkPermissions(int requestCode, String... permissions) {
        // On the first call the result is false whether the system prompt or a rationale dialog is
        // shown. The outcome arrives later, through the callback or onPermissionsResultEvent.
        boolean isAlreadyGranted = false;
        // Every permission must already be granted to skip the request. If even one is missing,
        // the whole array is requested again, granted ones included.
        if (!PermissionUtil.hasSelfPermission(permissionsProvider.getContext(), permissions)) {
            Collection<String> requested = Arrays.asList(permissions);
            Set<String> shouldShow = getShouldShowRequestPermissions(requested);
            // The base hook always returns false, so the system prompt goes out directly. The
            // rationale producer runs only when a subclass returns true.
            if (!onShowRequestPermissionsRationale(requested, shouldShow, true)) {
                permissionsProvider.requestPermissions(permissions, requestCode);
            } else {
                // If there is no producer and the hook returned true, nothing is requested and no
                // callback fires.
                if (permissionsRationaleProducer != null) {
                    permissionsRationaleProducer.showRequestPermissionsRationale(requestCode, shouldShow, permissions);
                }
            }
        } else {
            isAlreadyGranted = true;
            // This fires synchronously, before the method returns true.
            permissionsCallback.onPermissionsGranted(Arrays.asList(permissions));
        }
        return isAlreadyGranted;
    }

    private Set<String> getShouldShowRequestPermissions(Collection<String> permissions) {
        Set<String> shouldShow = new HashSet<>();
        for (String permission : permissions) {
            if (permissionsProvider.shouldShowRequestPermissionRationale(permission)) {
                shouldShow.add(permission);
            }
        }
        // The set is unmodifiable because it is passed on to the producer and the callback.
        return Collections.unmodifiableSet(shouldShow);
    }

    public void onPermissionsResultEvent(PermissionsResultEvent event) {
        // Granted permissions are reported before denied ones, so one result can trigger both
        // callbacks.
        if (!event.getGrantedPermissions().isEmpty()) {
            permissionsCallback.onPermissionsGranted(event.getGrantedPermissions());
        }
        Collection<String> denied = event.getDeniedPermissions();
        if (!denied.isEmpty()) {
            Collection<String> shouldShow = getShouldShowRequestPermissions(denied);
            // With the default hook, a denial is reported as forever=true only when no denied
            // permission can still show a rationale.
            if (!onShowRequestPermissionsRationale(denied, shouldShow, false)) {
                permissionsCallback.onPermissionsDenied(denied, shouldShow.isEmpty());
            } else {
                if (permissionsRationaleProducer != null) {
                    permissionsRationaleProducer.showDeniedPermissionsRationale(event.getRequestCode(), shouldShow, denied);
                }
            }
        }
    }

    /**
     * An override point. Returning true sends the flow to the rationale producer instead of
     * requesting or reporting denial. permissionsRequest tells a fresh request apart from a denial
     * result.
     */
    protected boolean onShowRequestPermissionsRationale(Collection<String> requested,
                                                        Collection<String> shouldShow, boolean permissionsRequest) {
        return false;
    }

    public static interface PermissionsCallback {

        /**
         * Called when permission is already granted or on permission request result.
         *
         * @param permissions - list of granted thru the call permissions requests
         */
        public void onPermissionsGranted(Collection<String> permissions);

        /**
         * Called on permission request result
         *
         * @param permissions - list of denied thru the call permissions requests
         * @param forever - if true, this permission(s) could be granted only in the settings
         */
        public void onPermissionsDenied(Collection<String> permissions, boolean forever);
    }
}
