/*
 * Tidies the focused input: for an Activity context it clears and re-requests focus on the current
 * view, moves an EditText cursor to the end of its text and hides the soft keyboard.
 */
package com.tortevo.mobile.register.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.core.util.KeyboardUtils;

public class PreformatInputPlugin {
    public void preformatInput(Context context){
        // A non-Activity context, or an activity with no focused view, makes this a no-op.
        if (context instanceof Activity) {
            final View fv = ((Activity) context).getCurrentFocus();
            if (fv != null) {
                fv.clearFocus();
                fv.requestFocus();
                if (fv instanceof EditText) {
                    EditText editText = (EditText) fv;
                    editText.setSelection(editText.getText().length());
                }
                KeyboardUtils.hideSoftInput(fv);
            }
        }
    }
}
