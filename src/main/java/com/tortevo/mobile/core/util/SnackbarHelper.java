/*
 * Shows long-duration snackbars with a retry action, either on a given View or on an Activity's
 * content view. Error and notification overloads take the message as text or as a string resource
 * id. They pass through the private showSnackbar methods into the public View overload, which
 * builds and shows the bar.
 */
package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class SnackbarHelper {

    public static void showErrorSnackbar(Activity context, String message, View.OnClickListener onRetryListener) {
        showSnackbar(context, R.color.crouton_error_bg, message, onRetryListener);
    }

    /**
     * Resource ids are turned into text by the private int overload before they reach the String
     * path.
     */
    public static void showErrorSnackbar(Activity context, int messageResourceId) {
        showSnackbar(context, R.color.crouton_error_bg, messageResourceId, null);
    }

    public static void showErrorSnackbar(Activity context, int messageResourceId, View.OnClickListener onRetryListener) {
        showSnackbar(context, R.color.crouton_error_bg, messageResourceId, onRetryListener);
    }

    public static void showErrorSnackbar(Activity context, String message) {
        showSnackbar(context, R.color.crouton_error_bg, message, null);
    }

    public static void showNotificationSnackbar(Activity context, String message) {
        showSnackbar(context, R.color.crouton_ok_bg, message, null);
    }

    public static void showNotificationSnackbar(Activity context, int messageResId) {
        // Resolves the string here rather than through the private int overload; the outcome is
        // the same.
        showSnackbar(context, R.color.crouton_ok_bg, context.getString(messageResId), null);
    }

    public static void showNotificationSnackbar(Activity context, int messageResourceId, View.OnClickListener onRetryListener) {
        showSnackbar(context, R.color.crouton_ok_bg, messageResourceId, onRetryListener);
    }

    public static void showNotificationSnackbar(Activity context, String message, View.OnClickListener onRetryListener) {
        showSnackbar(context, R.color.crouton_ok_bg, message, onRetryListener);
    }

    private static void showSnackbar(Activity context, int colorResourceId, int messageResourceId, View.OnClickListener onRetryListener) {
        showSnackbar(context, colorResourceId, context.getString(messageResourceId), onRetryListener);
    }

    /**
     * Anchors on android.R.id.content, the frame that holds the Activity's layout, found from the
     * window's decor view. Snackbar.make then searches upward from that view for a parent to
     * attach to.
     */
    private static void showSnackbar(Activity context, int colorResourceId, String message, View.OnClickListener onRetryListener) {
        View rootView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        showSnackbar(rootView, message, onRetryListener);
    }

    /**
     * The retry label is always set, resolved through the view's context. The support Snackbar
     * hides the action when the listener is null, so only callers that pass a listener get a retry
     * button.
     */
    public static void showSnackbar(View view, String message, View.OnClickListener onRetryListener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(view.getContext().getString(R.string.snackbar_retry), onRetryListener);
        snackbar.show();
    }

    private static void customizeSnackbarColors(Snackbar snackbar) {
        View sb = snackbar.getView();
        sb.setBackgroundColor(Color.GREEN);
        TextView title = (TextView) sb.findViewById(R.id.snackbar_text);
        if (title != null) {
            title.setTextColor(Color.BLUE);
        }
        TextView action = (TextView) sb.findViewById(R.id.snackbar_action);
        if (action != null) {
            action.setTextColor(Color.BLUE);
        }
    }

    /**
     * View-based error variant with no listener, so no retry action is shown.
     */
    public static void showErrorSnackbar(View view, @StringRes int id) {
        SnackbarHelper.showSnackbar(view, view.getContext().getString(id), null);
    }
}
