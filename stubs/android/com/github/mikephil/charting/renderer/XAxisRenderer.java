/*
 * Stand-in for MPAndroidChart, which no registry serves: a plain stand-in that keeps the chart
 * settings and data the app passes and draws only the grid background; written from the app's calls.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;
    protected int mMinX;
    protected int mMaxX;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mXAxis = xAxis;
    }

    protected void drawLabels(Canvas c, float pos, PointF anchor) {
    }

    protected void drawLabel(Canvas c, String formattedLabel, int x, float y, float offsetY, PointF anchor, float angleDegrees) {
    }

    /**
     * Draws nothing here; MPAndroidChart draws the x grid lines.
     */
    public void renderGridLines(Canvas c) {
    }
}
