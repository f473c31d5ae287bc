/*
 * Shows short or custom-length toasts through the application instance, so callers need no
 * context. Each new toast cancels the previous one, so only the latest message stays on screen.
 */
package com.tortevo.mobile.core;

import android.support.annotation.StringRes;
import android.widget.Toast;

public class Toaster {

    /**
     * Last toast shown, shared by all callers so it can be cancelled before the next one appears.
     */
    private static Toast toast;

    public static void show(@StringRes int stringRes) {
        show(stringRes, Toast.LENGTH_SHORT);
    }

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int stringRes, int duration) {
        // Resolves the string through the application instance, so a resource id missing from the
        // app throws here.
        show(TortevoApplication.getInstance().getString(stringRes), duration);
    }

    public static void show(String message, int duration) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(TortevoApplication.getInstance(), message, duration);
        toast.show();
    }

}
