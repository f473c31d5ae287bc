/*
 * Y-axis renderer that draws the usual labels with an icon at the top left of the content area. It
 * can also fill horizontal coloured bands across the chart: one band per pair in zoneRanges, each
 * in the colour at the same index in colorPalette. The bands appear only when renderZones is
 * called, as GridOverlayLineChart does.
 */
package com.tortevo.mobile.hrm_workouts.view.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LayeredIconLabelYAxisRenderer extends YAxisRenderer {

    private final List<Pair<Integer, Integer>> zoneRanges;
    private final List<Integer> colorPalette;

    private final Drawable axisIcon;

    public LayeredIconLabelYAxisRenderer(
            ViewPortHandler viewPortHandler, 
            YAxis yAxis, 
            Transformer trans,
            List<Pair<Integer, Integer>> zoneRanges, 
            List<Integer> colorPalette,
            Drawable axisIcon) {
        super(viewPortHandler, yAxis, trans);
        this.zoneRanges = zoneRanges;
        this.colorPalette = colorPalette;
        this.axisIcon = axisIcon;
    }

    /**
     * Bands run from x 0 to xAxisMax in value space and are converted to pixels by the axis
     * transformer. colorPalette needs at least as many entries as zoneRanges, since colours are
     * read by the same index.
     */
    public void renderZones(Canvas c, float xAxisMax)
    {
        if (zoneRanges == null || zoneRanges.size() == 0) {
            return;
        }
        if (colorPalette == null || colorPalette.size() == 0) {
            return;
        }

        // The limit-line paint is switched to fill mode and given a colour for each zone; both
        // settings stay on the paint after this method returns.
        mLimitLinePaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < zoneRanges.size(); i++) {
            Pair<Integer, Integer> zone = zoneRanges.get(i);
            // The pair's first value is the band's top and its second is the bottom, each clamped
            // to the current axis range and then truncated to int; with an axis of 60 to 200, the
            // pair (220, 170) becomes a band from 170 to 200.
            int translatedMaxValueY = (int)getValueInRange(
                    zone.first,
                    mYAxis.getAxisMinimum(),
                    mYAxis.getAxisMaximum());
            int translatedMinValueY = (int)getValueInRange(
                    zone.second,
                    mYAxis.getAxisMinimum(),
                    mYAxis.getAxisMaximum());

            // draw the zone
            mLimitLinePaint.setColor(colorPalette.get(i));
            RectF rectF = new RectF(0, translatedMinValueY, xAxisMax, translatedMaxValueY);
            mTrans.rectValueToPixel(rectF);
            c.drawRect(rectF, mLimitLinePaint);
        }
    }

    private float getValueInRange(int value, float minValue, float maxValue) {

        return
                value < minValue
                        ? minValue
                        : (value > maxValue
                        ? maxValue
                        : value);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset)
    {
        // draw the labels
        super.drawYLabels(c, fixedPosition, positions, offset);

        // draw the axis label icon
        drawAxisIcon(c);
    }

    protected void drawAxisIcon(Canvas c) {
        // The icon sits just left of the content's left edge, with its top aligned to the content
        // top, at its intrinsic size.
        int drawOffsetX = (int) mViewPortHandler.contentLeft() - axisIcon.getIntrinsicWidth();
        int drawOffsetY = (int) mViewPortHandler.contentTop();

        axisIcon.setBounds(
                drawOffsetX,
                drawOffsetY,
                drawOffsetX + axisIcon.getIntrinsicWidth(),
                drawOffsetY + axisIcon.getIntrinsicHeight());

        axisIcon.draw(c);
    }
}
