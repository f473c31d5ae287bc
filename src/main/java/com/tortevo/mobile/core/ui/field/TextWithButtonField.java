/*
 * Text field whose layout adds an image button at R.id.action_btn. onCreateView lets the parent
 * build and bind the text entry, then applies the stored icon and click listener to that button.
 */
package com.tortevo.mobile.core.ui.field;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tortevo.mobile.R;

@Deprecated
public class TextWithButtonField extends TextField {

    private int buttonIconId;
    private View.OnClickListener actionClickListener;

    public TextWithButtonField(Activity context, int keyResourceId, @DrawableRes int buttonIconId) {
        super(context, keyResourceId);
        this.buttonIconId = buttonIconId;
    }

    public TextWithButtonField(Activity context, String key, @DrawableRes int buttonIconId) {
        super(context, key);
        this.buttonIconId = buttonIconId;
    }

    @Override
    public int getLayoutId() {
        // Fixed layout, so a layout id given to setLayoutId is not used by this class.
        return R.layout.view_form_field_with_btn;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(ViewGroup formGroup) {
        view = super.onCreateView(formGroup);
        ImageView actionBtn = (ImageView) view.findViewById(R.id.action_btn);

        // 0 keeps whatever icon the layout declares.
        if (buttonIconId != 0) {
            actionBtn.setImageResource(buttonIconId);
        }
        if (actionClickListener != null) {
            actionBtn.setOnClickListener(actionClickListener);
        }
        return view;
    }

    /**
     * Only stored; the button receives it in onCreateView, so setting it afterwards has no effect
     * on an existing view.
     */
    @Override
    public AbstractField setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        return this;
    }
}
