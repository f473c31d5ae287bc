package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the window of the given view; a null view is ignored.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        // getSystemService can return null, hence the check.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view must be attached for its window token to name a window; flags 0 hides the
            // keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Keeps the soft keyboard hidden when the activity's window gets focus.
     */
    public static void setSoftInputAlwaysHidden(Activity activity) {
        // Applies to this activity's window only.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
