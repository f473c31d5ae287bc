/*
 * Adapts a support Fragment to PermissionsProvider, so requests go through the fragment and
 * results are delivered to the fragment's own callbacks. Settings navigation also starts from the
 * fragment.
 */
package com.tortevo.mobile.core.permissions.implementations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.util.extensions.ExtensionBase;

public class FragmentPermissionProvider extends ExtensionBase<Fragment> implements PermissionsProvider {

    public FragmentPermissionProvider(@NonNull Fragment instanceExtended) {
        super(instanceExtended);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return getInstanceExtended().shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        getInstanceExtended().requestPermissions(permissions, requestCode);
    }

    @Override
    public void openAppSettings(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        getInstanceExtended().startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // getActivity() returns null while the fragment is detached, so getContext, and the
        // package-name lookup in openAppSettings, need an attached fragment.
        return getInstanceExtended().getActivity();
    }
}
