package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tortevo.mobile.R;

/**
 * Image view whose image is tinted with a colour list, so the tint follows the view's state
 * (pressed, selected, disabled ...). The tint comes from the colorImageTint attribute or setTint.
 */
public class ColorImageView extends AppCompatImageView {

    private ColorStateList tint;

    /**
     * There are no attributes here, so there is no tint until setTint.
     */
    public ColorImageView(Context context) {
        super(context);
    }

    public ColorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView, defStyleAttr, 0);
        tint = styledAttributes.getColorStateList(R.styleable.ColorImageView_colorImageTint);
        // The TypedArray must be recycled once read.
        styledAttributes.recycle();
        // Applies the tint for the starting state.
        updateTintColor();
    }

    /**
     * Null removes the tint.
     */
    public void setTint(ColorStateList tint) {
        this.tint = tint;
        updateTintColor();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Called on every state change (pressed, selected ...), so the colour for the new state is
        // picked here.
        updateTintColor();
    }

    private void updateTintColor() {
        if (tint != null) {
            // SRC_IN paints the tint only over the image's opaque pixels, keeping its shape. A
            // state without its own colour gets the default one.
            setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()), PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }
}
