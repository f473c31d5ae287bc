package com.tortevo.mobile.core.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

/**
 * The user's answer to a screen's permission prompt, handed back the way the system does it (the
 * activity's dispatch, which also ends the pending request, so that the screen may ask again).
 */
public final class PermissionAnswers {

    private PermissionAnswers() {
    }

    public static void deliver(Activity activity, ShadowActivity.PermissionsRequest request, boolean granted) {
        // One result per requested permission, in the same order, all carrying the same answer.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Called by reflection because this dispatch is not public API; it routes the result by
        // request code to the fragment that asked.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
    }
}
