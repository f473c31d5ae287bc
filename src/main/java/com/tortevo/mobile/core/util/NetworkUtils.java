/*
 * Checks connectivity through the application's injected NetworkInfo. When offline, it shows a
 * non-cancelable alert whose Retry button runs the check again.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

public class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * The context argument is not read; connectivity comes from the application component.
     */
    @Deprecated
    public static boolean isConnectedToNetwork(@NonNull Context context) {
        return isConnectedToNetwork(TortevoApplication.getComponent().networkInfo());
    }

    public static boolean isConnectedToNetwork(@Nullable NetworkInfo activeNetwork) {
        // A null NetworkInfo counts as disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean checkConnectivityStatus(Context context) {

        boolean isConnected = isConnectedToNetwork(context);

        if (!isConnected) {
            showConnectionLostAlert(context);
        }

        return isConnected;
    }

    public static void showConnectionLostAlert(Context context) {

        AlertDialogHelper alertDialogHelper = AlertDialogHelper.create(context);
        alertDialogHelper.setMessage(context.getString(R.string.title_connection_lost));
        alertDialogHelper.setCancelable(false);
        // Retry dismisses the dialog and checks again, which opens a new alert if still offline,
        // so the user stays in this loop until connected.
        alertDialogHelper.setPositiveButton(R.string.title_retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkConnectivityStatus(context);
            }
        });
        alertDialogHelper.show();

    }
}
