/*
 * LineChart variant that paints the coloured value bands of a LayeredIconLabelYAxisRenderer right
 * after the grid background, at the same step of the chart's drawing.
 */
package com.tortevo.mobile.hrm_workouts.view.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class GridOverlayLineChart extends LineChart {
    public GridOverlayLineChart(Context context)
    {
        super(context);
    }
    public GridOverlayLineChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public GridOverlayLineChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawGridBackground(Canvas c)
    {
        super.drawGridBackground(c);
        // Bands are drawn only when the left axis renderer is a LayeredIconLabelYAxisRenderer, and
        // the x-axis maximum sets how far right they reach.
        if (mAxisRendererLeft instanceof LayeredIconLabelYAxisRenderer) {
            LayeredIconLabelYAxisRenderer renderer = (LayeredIconLabelYAxisRenderer) mAxisRendererLeft;
            renderer.renderZones(c, mXAxis.getAxisMaximum());
        }
    }
}
