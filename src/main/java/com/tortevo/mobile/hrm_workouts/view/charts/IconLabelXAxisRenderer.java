/*
 * X-axis renderer that draws the usual labels plus an icon at the right end of the axis. It skips
 * labels that crowd the right edge and starts grid lines one label step after the labels.
 */
package com.tortevo.mobile.hrm_workouts.view.charts;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class IconLabelXAxisRenderer extends XAxisRenderer {

    private final Drawable axisIcon;

    public IconLabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Drawable axisIcon) {
        super(viewPortHandler, xAxis, trans);
        this.axisIcon = axisIcon;
    }

    /**
     * The margin is half the label modulus in integer division: with modulus 5 and mMaxX 30,
     * labels at x 27 or less are drawn and one at 28 is not.
     */
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, int x, float y, float offsetY, PointF anchor, float angleDegrees) {

        // labels too close to the right edge are skipped,
        // so they are not drawn outside of the grid

        if (x < mMaxX - (mXAxis.mAxisLabelModulus / 2)) {
            super.drawLabel(c, formattedLabel, x, y, offsetY, anchor, angleDegrees);
        }
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor)
    {
        // draw the labels
        super.drawLabels(c, pos, anchor);

        // draw the axis label icon
        drawAxisIcon(c);
    }

    /**
     * The icon keeps its intrinsic size, with its right edge on the content's right edge and its
     * top at the content bottom, so it hangs below the plotted area.
     */
    protected void drawAxisIcon(Canvas c) {
        int drawOffsetX = (int) mViewPortHandler.contentRight() - axisIcon.getIntrinsicWidth();
        int drawOffsetY = (int) mViewPortHandler.contentBottom();

        axisIcon.setBounds(
                drawOffsetX,
                drawOffsetY,
                drawOffsetX + axisIcon.getIntrinsicWidth(),
                drawOffsetY + axisIcon.getIntrinsicHeight());

        axisIcon.draw(c);
    }


    @Override
    public void renderGridLines(Canvas c)
    {
        // shift the grid lines by one label step
        int savedMinX = mMinX;
        // mMinX is restored after the call so that later drawing which reads it sees the original
        // start; with modulus 2, the first grid line moves from entry 0 to entry 2.
        mMinX += mXAxis.mAxisLabelModulus;
        super.renderGridLines(c);
        mMinX = savedMinX;
    }
}
