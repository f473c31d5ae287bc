/*
 * Builds the permissions manager an Activity uses for calendar access, with denial dialogs worded
 * for the calendar. The constructor gets a permissions provider for the activity from the factory,
 * wraps it in a dialog producer whose four text hooks read the activity's string resources, then
 * passes the provider, the caller's callback and that producer to a manager. The manager is
 * created once here and handed out unchanged by the getter.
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

public class CalendarPermissionsExtension extends ExtensionBase<Activity>{

    /**
     * Package-private and set only in the constructor, so it is non-null once construction
     * finishes.
     */
    PermissionsManager permissionsManager;

    public CalendarPermissionsExtension(@NonNull Activity instanceExtended, PermissionsManager.PermissionsCallback permissionsCallback) {
        super(instanceExtended);


        PermissionsProvider permissionsProvider = PermissionsProvidersFactory.getProvider(instanceExtended);

        // Each override ignores both permission collections, so the same title and message appear
        // whatever was denied; the "IfRetry" pair supplies the confirmation wording used on a
        // repeated denial.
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
                return getInstanceExtended().getString(R.string.message_calendar_first_visit_permissions_deny_confirmation);
            }

            @Override
            protected String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> permissionsDeniedBySystem) {
                return getInstanceExtended().getString(R.string.message_calendar_first_visit_permission_denied);
            }
        };

        // The caller's callback is given to both the dialog producer and the manager. For example,
        // outside a request with only READ_CALENDAR needing a rationale, the hook below returns
        // false because WRITE_CALENDAR is absent and the set is not empty.
        permissionsManager = new PermissionsManager(permissionsProvider, permissionsCallback, permissionsRationaleProducer) {
            @Override
            protected boolean onShowRequestPermissionsRationale(Collection<String> permissionsToRequest, Collection<String> shouldShowPermissions, boolean isOnPermissionsRequest) {
                // show the rationale only outside a permission request, when nothing or the calendar permission needs explaining
                return !isOnPermissionsRequest && (shouldShowPermissions.isEmpty() || shouldShowPermissions.contains(Manifest.permission.WRITE_CALENDAR));
            }
        };
    }

    public PermissionsManager getPermissionsManager() {
        return permissionsManager;
    }
}
