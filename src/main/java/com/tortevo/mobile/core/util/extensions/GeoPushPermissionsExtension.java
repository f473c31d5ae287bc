/*
 * Builds the permissions manager an Activity uses for location access behind geo-targeted pushes,
 * with denial dialogs worded for that case. It wires the same provider, dialog producer and
 * manager chain as the calendar extension, but keeps its own callback instead of taking one from
 * the caller. Both callback methods are empty, so grant and denial results go no further than the
 * dialogs and the manager. The getter returns the manager built once in the constructor.
 */
package com.tortevo.mobile.core.util.extensions;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.permissions.implementations.PermissionsAlertDialogProducer;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;

import java.util.Collection;

public class GeoPushPermissionsExtension extends ExtensionBase<Activity>{

    /**
     * Package-private and assigned once in the constructor.
     */
    PermissionsManager permissionsManager;

    /**
     * Field initializers run after the super call and before the constructor body, so this object
     * already exists when it is passed to the producer and the manager.
     */
    private PermissionsManager.PermissionsCallback permissionsCallback = new PermissionsManager.PermissionsCallback() {
        @Override
        public void onPermissionsGranted(Collection<String> permissions) {}

        @Override
        public void onPermissionsDenied(Collection<String> permissions, boolean isDeniedBySystem) {}
    };

    public GeoPushPermissionsExtension(@NonNull Activity instanceExtended) {
        super(instanceExtended);


        PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(instanceExtended);

        // The four text hooks ignore their permission collections and return fixed geo push
        // strings, with the "IfRetry" pair used for the deny confirmation.
        PermissionsRationaleProducer permissionsRationaleProducer = new PermissionsAlertDialogProducer(permissionsProvider, permissionsCallback) {

            @Override
            protected String getPermissionDeniedTitle(Collection<String> shouldShowDialogPermissions, Collection<String> permissionsDeniedBySystem) {
                return getInstanceExtended().getString(R.string.title_permission_denied);
            }

            @Override
            protected String getPermissionDeniedTitleIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> permissionsDeniedBySystem) {
                return getInstanceExtended().getString(R.string.title_permission_deny_confirmation);
            }

            @Override
            protected String getPermissionDeniedMessageIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> permissionsDeniedBySystem) {
                return getInstanceExtended().getString(R.string.message_geo_push_location_permissions_deny_confirmation);
            }

            @Override
            protected String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> permissionsDeniedBySystem) {
                return getInstanceExtended().getString(R.string.message_geo_push_location_permissions_denied);
            }
        };

        // For example, outside a request with only ACCESS_COARSE_LOCATION needing a rationale, the
        // hook returns false because ACCESS_FINE_LOCATION is absent and the set is not empty.
        permissionsManager = new PermissionsManager(permissionsProvider, permissionsCallback, permissionsRationaleProducer) {
            @Override
            protected boolean onShowRequestPermissionsRationale(Collection<String> permissionsToRequest, Collection<String> shouldShowPermissions, boolean isOnPermissionsRequest) {
                // show the rationale only outside a permission request, when nothing or the location permission needs explaining
                return !isOnPermissionsRequest && (shouldShowPermissions.isEmpty() || shouldShowPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION));
            }
        };
    }

    public PermissionsManager getPermissionsManager() {
        return permissionsManager;
    }
}
