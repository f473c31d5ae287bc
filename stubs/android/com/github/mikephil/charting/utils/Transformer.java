/*
 * Stand-in for MPAndroidChart, which no registry serves: a plain stand-in that keeps the chart
 * settings and data the app passes and draws only the grid background; written from the app's calls.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps chart values (x index, y value) linearly into the content area of a view port. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float minX, maxX = 1f, minY, maxY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setValueRange(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX > minX ? maxX : minX + 1f;
        this.minY = minY;
        this.maxY = maxY > minY ? maxY : minY + 1f;
    }

    public void rectValueToPixel(RectF r) {
        float left = toPixelX(r.left), right = toPixelX(r.right);
        float top = toPixelY(r.top), bottom = toPixelY(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    private float toPixelX(float x) {
        float width = viewPortHandler.contentRight() - viewPortHandler.contentLeft();
        return viewPortHandler.contentLeft() + (x - minX) / (maxX - minX) * width;
    }

    private float toPixelY(float y) {
        float height = viewPortHandler.contentBottom() - viewPortHandler.contentTop();
        return viewPortHandler.contentBottom() - (y - minY) / (maxY - minY) * height;
    }
}
