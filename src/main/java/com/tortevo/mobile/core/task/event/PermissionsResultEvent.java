/*
 * Holds the request code of a runtime permission request and its permissions split into a granted
 * and a denied list; create builds both lists from the two parallel arrays, and the getters hand
 * the lists out as they are.
 */
package com.tortevo.mobile.core.task.event;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The outcome of a runtime permissions request, split into granted and denied permissions.
 */
public class PermissionsResultEvent {

    private final int requestCode;
    private final Collection<String> grantedPermissions;
    private final Collection<String> deniedPermissions;

    private PermissionsResultEvent(int requestCode, Collection<String> grantedPermissions,
                                   Collection<String> deniedPermissions) {
        this.requestCode = requestCode;
        this.grantedPermissions = grantedPermissions;
        this.deniedPermissions = deniedPermissions;
    }

    /**
     * Walks the permissions in order and pairs each with the result at the same index; {A, B, C}
     * with only {GRANTED} gives granted [A] and denied [B, C], and a name listed twice lands in a
     * list twice.
     */
    public static PermissionsResultEvent create(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        return new PermissionsResultEvent(requestCode, granted, denied);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Collection<String> getGrantedPermissions() {
        return grantedPermissions;
    }

    public Collection<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
