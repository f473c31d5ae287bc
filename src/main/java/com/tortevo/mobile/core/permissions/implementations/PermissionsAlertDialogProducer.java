package com.tortevo.mobile.core.permissions.implementations;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsRationaleProducer;
import com.tortevo.mobile.core.util.AlertDialogHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class PermissionsAlertDialogProducer implements PermissionsRationaleProducer {

    /**
     * Request code passed to openAppSettings, so the host can recognise the return from the
     * settings screen in its activity-result handling.
     */
    public static final int SETTINGS_REQUEST_CODE = 65301;

    @NonNull
    private final PermissionsProvider permissionsProvider;

    @NonNull
    private final PermissionsManager.PermissionsCallback permissionsCallback;

    public PermissionsAlertDialogProducer(@NonNull PermissionsProvider permissionsProvider, @NonNull PermissionsManager.PermissionsCallback permissionsCallback) {
        this.permissionsProvider = permissionsProvider;
        this.permissionsCallback = permissionsCallback;
    }

    @Override
    public void showRequestPermissionsRationale(final int requestCode, Collection<String> shouldShowDialogPermissions, String... requestedPermissions) {
        // With shouldGoToSettings false, the positive button re-issues the same request under the
        // same requestCode, and the negative one reports the permissions as denied with
        // forever=false.
        DialogInterface.OnClickListener dialogClickListener = new RequestPermissionsDialogOnClickListener(requestedPermissions, requestCode, false);
        String title = getPermissionRequestTitle(shouldShowDialogPermissions, requestedPermissions);
        String message = getPermissionRequestMessage(shouldShowDialogPermissions, requestedPermissions);
        AlertDialog dialog = AlertDialogHelper.create(permissionsProvider.getContext(), title, message)
                .setNegativeButton(R.string.cancel, dialogClickListener).setPositiveButton(R.string.button_request,
                        dialogClickListener);
        // Not cancelable, so back or an outside tap cannot dismiss the dialog without a button
        // firing and the callback hearing an outcome.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void showDeniedPermissionsRationale(int requestCode, Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        // An empty set means no denied permission can still show a rationale. For example, denied
        // {CAMERA, CONTACTS} with shouldShow {CONTACTS} gives the retry dialog, while an empty
        // shouldShow gives the settings dialog.
        boolean goToSettings = shouldShowDialogPermissions.isEmpty();
        // The listener gets every denied permission, not only those in shouldShow, so a retry
        // re-requests all of them.
        DialogInterface.OnClickListener dialogClickListener = new RequestPermissionsDialogOnClickListener(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode, goToSettings);
        AlertDialog dialog;
        if (goToSettings) {
            String title = getPermissionDeniedTitle(shouldShowDialogPermissions, deniedPermissions);
            String message = getPermissionDeniedMessage(shouldShowDialogPermissions, deniedPermissions);
            dialog = AlertDialogHelper.create(permissionsProvider.getContext(), title, message)
                    .setNegativeButton(R.string.cancel, dialogClickListener).setPositiveButton(R.string.button_open_settings,
                            dialogClickListener);
        } else {
            String title = getPermissionDeniedTitleIfRetry(shouldShowDialogPermissions, deniedPermissions);
            String message = getPermissionDeniedMessageIfRetry(shouldShowDialogPermissions, deniedPermissions);
            dialog = AlertDialogHelper.create(permissionsProvider.getContext(), title, message)
                    .setNegativeButton(R.string.button_im_sure, dialogClickListener).setPositiveButton(R.string.button_retry,
                            dialogClickListener);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * These null defaults are passed to AlertDialogHelper.create as they are; override them to
     * supply request-dialog text.
     */
    protected String getPermissionRequestTitle(Collection<String> shouldShowDialogPermissions, String... requestedPermissions) {
        return null;
    }

    protected String getPermissionRequestMessage(Collection<String> shouldShowDialogPermissions, String... requestedPermissions) {
        return null;
    }

    /**
     * Title for the settings dialog, shown when no denied permission can show a rationale.
     */
    protected abstract String getPermissionDeniedTitle(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions);

    /**
     * Title for the retry dialog, shown while at least one denied permission can still show a
     * rationale.
     */
    protected abstract String getPermissionDeniedTitleIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions);

    protected String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return null;
    }

    protected String getPermissionDeniedMessageIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return null;
    }

    /**
     * The provider's context, which subclasses use to resolve string resources.
     */
    protected Context getContext() {
        return permissionsProvider.getContext();
    }

    protected class RequestPermissionsDialogOnClickListener implements DialogInterface.OnClickListener {

        private final String[] permissions;
        private final int requestCode;
        private final boolean shouldGoToSettings;

        public RequestPermissionsDialogOnClickListener(String[] permissions, int requestCode, boolean shouldGoToSettings) {
            this.permissions = permissions;
            this.requestCode = requestCode;
            this.shouldGoToSettings = shouldGoToSettings;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (shouldGoToSettings) {
                        // The denial is reported with forever=false before settings open, so the
                        // callback hears an outcome now; a later change made in settings does not
                        // pass through this listener.
                        onPermissionDenied();

                        permissionsProvider.openAppSettings(SETTINGS_REQUEST_CODE);
                    } else {
                        permissionsProvider.requestPermissions(permissions, requestCode);
                    }
                    break;
                // In every dialog the negative button reports all of the listener's permissions as
                // denied; any other button index is ignored.
                case DialogInterface.BUTTON_NEGATIVE:
                    onPermissionDenied();
                    break;
            }
        }

        /**
         * Copies the array into an unmodifiable set, so duplicates collapse and the callback
         * cannot alter the listener's array; forever is false here even on the settings path.
         */
        public void onPermissionDenied() {
            permissionsCallback.onPermissionsDenied(
                    Collections.unmodifiableSet(
                            new HashSet<String>(Arrays.asList(permissions))), false);
        }
    }

}
