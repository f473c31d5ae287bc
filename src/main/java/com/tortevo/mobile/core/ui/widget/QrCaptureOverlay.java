/*
 * Square capture window two thirds of the view width, centred by the rounded-rectangle overlay.
 * Example: a 900 px wide view gives a 600 px square.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class QrCaptureOverlay extends RoundedRectangleOverlay {

    public QrCaptureOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getRectangleWidth() {
        return 2 * getWidth() / 3;
    }

    @Override
    protected int getRectangleHeight() {
        return getRectangleWidth();
    }
}
