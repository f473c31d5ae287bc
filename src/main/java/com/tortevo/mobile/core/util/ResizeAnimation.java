/*
 * Animates a view's height by rewriting its layout params on every frame and requesting a new
 * layout.
 */
package com.tortevo.mobile.core.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from one value to another through its layout params.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private int fromHeight;
    private int toHeight;

    public ResizeAnimation(View view) {
        this.view = view;
    }

    /**
     * Call this before starting the animation; otherwise both heights stay 0.
     */
    public void setParams(int fromHeight, int toHeight) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The height moves linearly between the two values and the cast drops the fraction: from
        // 100 to 300 at time 0.25 gives 100 + 200 × 0.25 = 150.
        view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
