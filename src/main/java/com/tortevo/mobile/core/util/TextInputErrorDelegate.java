/*
 * Shows or clears the validation error for one input field, using an error TextView and the
 * divider under the field. The message comes from FailureInfo.deduceConstraintMessage for the
 * field's name. A null exception or an empty message both hide the error view and restore the
 * normal divider color.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class TextInputErrorDelegate {
    private Context viewContext;
    private View divider;
    private TextView errorView;
    private String fieldName;

    public TextInputErrorDelegate(Context viewContext, View divider,
                                  TextView errorView, String fieldName) {
        this.viewContext = viewContext;
        this.divider = divider;
        this.errorView = errorView;
        this.fieldName = fieldName;
    }

    public void setError(@Nullable ConstraintSatisfactionException exception) {
        setError(exception, null);
    }

    /**
     * requestFocus can be shared by several fields. compareAndSet flips it from true to false, so
     * only the first field that shows an error takes focus. A null flag means focus is never
     * requested.
     */
    public void setError(@Nullable ConstraintSatisfactionException exception, AtomicBoolean requestFocus) {
        if (null != exception) {

            String errorMessage = FailureInfo.deduceConstraintMessage(viewContext, exception, fieldName);
            if (!TextUtils.isEmpty(errorMessage)) {

                errorView.setVisibility(View.VISIBLE);
                errorView.setText(errorMessage);

                int errorColor = viewContext.getResources().getColor(R.color.design_textinput_error_color_light);
                divider.setBackgroundColor(errorColor);

                if ((null != requestFocus) && requestFocus.compareAndSet(true, false)) {

                    errorView.requestFocus();
                }
            } else {

                errorView.setVisibility(View.GONE);
                int normalColor = viewContext.getResources().getColor(R.color.category_divider_bottom);
                divider.setBackgroundColor(normalColor);
            }
        } else {

            errorView.setVisibility(View.GONE);
            int normalColor = viewContext.getResources().getColor(R.color.category_divider_bottom);
            divider.setBackgroundColor(normalColor);
        }
    }
}
