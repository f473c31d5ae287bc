/*
 * Fills in the denied-dialog texts of PermissionsAlertDialogProducer from string resources: fixed
 * titles for the settings and retry dialogs, plus two caller-chosen messages. The request-dialog
 * title and message are not overridden, so they stay null.
 */
package com.tortevo.mobile.core.permissions.implementations;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;

import java.util.Collection;

public class SimplePermissionsAlertDialogProducer extends PermissionsAlertDialogProducer {

    /**
     * String resource shown in the retry dialog, when some denied permission can still show a
     * rationale.
     */
    private final int messageIfRetry;

    /**
     * String resource shown in the settings dialog, when no denied permission can show a
     * rationale.
     */
    private final int messageIfDenied;

    public SimplePermissionsAlertDialogProducer(@NonNull PermissionsProvider permissionsProvider, @NonNull PermissionsManager.PermissionsCallback permissionsCallback,
                                                @StringRes int messageIfRetry, @StringRes int messageIfDenied) {
        super(permissionsProvider, permissionsCallback);
        this.messageIfRetry = messageIfRetry;
        this.messageIfDenied = messageIfDenied;
    }

    /**
     * These overrides are final, so subclasses cannot replace the texts. Each text is resolved
     * through the provider's context when the dialog is built, so that context must be available
     * then.
     */
    @Override
    protected final String getPermissionDeniedTitle(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return getContext().getString(R.string.title_permission_denied);
    }

    @Override
    protected final String getPermissionDeniedTitleIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return getContext().getString(R.string.title_permission_deny_confirmation);
    }

    @Override
    protected final String getPermissionDeniedMessage(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return getContext().getString(messageIfDenied);
    }

    @Override
    protected final String getPermissionDeniedMessageIfRetry(Collection<String> shouldShowDialogPermissions, Collection<String> deniedPermissions) {
        return getContext().getString(messageIfRetry);
    }
}
