/*
 * Adapts an Activity to PermissionsProvider by delegating rationale checks and permission requests
 * to ActivityCompat, so request results arrive in the activity's onRequestPermissionsResult.
 * openAppSettings sends the user to the system details page for this app, which the dialog
 * producer uses once a denied permission can no longer show a rationale.
 */
package com.tortevo.mobile.core.permissions.implementations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.util.extensions.ExtensionBase;

public class ActivityPermissionProvider extends ExtensionBase<Activity> implements PermissionsProvider {

    public ActivityPermissionProvider(@NonNull Activity instanceExtended) {
        super(instanceExtended);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getInstanceExtended(), permission);
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(getInstanceExtended(), permissions, requestCode);
    }

    @Override
    public void openAppSettings(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page; the activity receives the return
        // under the given request code.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        getInstanceExtended().startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        return getInstanceExtended();
    }

}
