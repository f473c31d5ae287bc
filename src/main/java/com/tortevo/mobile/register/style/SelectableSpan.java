/*
 * Styles a clickable text span in one of two colors, normal or pressed, with optional underline
 * and no background tint. A caller sets the pressed flag, and the new color appears the next time
 * the span is drawn.
 */
package com.tortevo.mobile.register.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Special spannable that differs normal and pressed states of link
 */
public class SelectableSpan extends ClickableSpan {

    private boolean mIsPressed;
    private int normalTextColor;
    private int pressedTextColor;
    private boolean underlineText;

    public SelectableSpan(int normalTextColor, int pressedTextColor, boolean underlineText) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.underlineText = underlineText;
    }

    @Override
    public void onClick(View widget) {}

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(underlineText);
        // Reads the flag stored by setPressed, so a change of press state shows only after the
        // text is redrawn.
        ds.setColor(mIsPressed ? pressedTextColor : normalTextColor);
        ds.bgColor = 0;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }
}
