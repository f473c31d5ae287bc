/*
 * Keeps the normal and active text views of a ViewStateManager pair in step. Each text, colour or
 * visibility change is applied to both, so the later alpha switch between them shows matching
 * content.
 */
package com.tortevo.mobile.rewards_ext.ui.widget;

import android.view.View;
import android.widget.TextView;

public class TextViewStateManager<T extends TextView> extends ViewStateManager<T> {

    public TextViewStateManager(T normalView, T activeView) {
        super(normalView, activeView);
    }

    public void setText(String text) {
        this.normalView.setText(text);
        this.activeView.setText(text);
    }

    public void setTextColor(int color) {
        this.normalView.setTextColor(color);
        this.activeView.setTextColor(color);
    }

    /**
     * Hiding uses GONE, so both views leave the layout instead of just turning transparent.
     */
    public void setHidden(boolean isHidden) {
        this.normalView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        this.activeView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }
}
