package com.tortevo.mobile.core.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over ContextCompat.checkSelfPermission. The class is abstract only so it is never
 * instantiated.
 */
@Deprecated
public abstract class PermissionUtil {

    /**
     * Checks whether all of the given permissions have already been granted to the app.
     * @return {@code true} if every permission is granted, {@code false} otherwise.
     */
    public static boolean hasSelfPermission(Context context, String... permissions) {
        // An empty permissions array leaves this true, so asking about no permissions counts as
        // fully granted.
        boolean hasPermissions = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
                // The loop stops at the first missing permission, so later ones are never queried.
                break;
            }
        }
        return hasPermissions;
    }

    public static boolean hasAnySelfPermission(Context context, String... permissions) {
        // An empty permissions array leaves this false, the opposite of the empty case in
        // hasSelfPermission.
        boolean hasPermissions = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                hasPermissions = true;
                break;
            }
        }
        return hasPermissions;
    }

    /**
     * With a single argument, this overload wins over the varargs one.
     */
    public static boolean hasSelfPermission(Context context, String permission) {
        return  ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check the following set of permissions.
     * @param permissions set of permissions
     * @return the permissions that are not granted, or {@code null} if all provided permissions are granted.
     */
    @Nullable
    public static String[] checkSelfPermissions(Context context, String... permissions) {
        // Input order is kept and duplicates are not removed, so a missing permission listed twice
        // comes back twice.
        List<String> pendingPermissions = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED)
                pendingPermissions.add(permission);
        }

        // Callers must null-check the result. It is null, not an empty array, when nothing is
        // missing, including for empty input.
        return pendingPermissions.isEmpty() ? null : pendingPermissions.toArray(new String[pendingPermissions.size()]);
    }
}
