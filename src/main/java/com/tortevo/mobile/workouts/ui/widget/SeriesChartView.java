/*
 * Draws one chart at a time, either several line series or one bar series. setLines and setBars
 * each clear the other mode's data, store the new data and call invalidate(). onDraw then picks
 * bars whenever a bar series is set, and otherwise draws the lines. Each line is scaled to its own
 * minimum and maximum. The bars share a scale from zero up to their largest value, with a strip
 * for labels kept free below them.
 */
package com.tortevo.mobile.workouts.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws workout series: either several line series, each scaled to its own range and drawn in its
 * own colour, or one series as bars with a label under each bar.
 */
public class SeriesChartView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float labelHeight;

    private final List<XYSeries> lines = new ArrayList<>();
    /**
     * Parallel to lines: onDraw reads lineColors.get(i) for each series, so colors must hold at
     * least as many entries as series.
     */
    private final List<Integer> lineColors = new ArrayList<>();
    private XYSeries bars;
    private List<String> barLabels = new ArrayList<>();

    public SeriesChartView(Context context) {
        this(context, null);
    }

    public SeriesChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        barPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(0xFF333333);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        // Height of the label strip that onDraw keeps free below the bars: if 11 sp comes out at
        // 22 px, the strip is 33 px.
        labelHeight = labelPaint.getTextSize() * 1.5f;
    }

    /**
     * Shows the given series as lines, replacing whatever was shown.
     */
    public void setLines(List<XYSeries> series, List<Integer> colors) {
        lines.clear();
        lineColors.clear();
        lines.addAll(series);
        lineColors.addAll(colors);
        // Dropping the bar series makes onDraw take the line branch.
        bars = null;
        barLabels = new ArrayList<>();
        invalidate();
    }

    /**
     * Shows one series as bars in the given colour, replacing whatever was shown.
     */
    public void setBars(XYSeries series, List<String> labels, int color) {
        lines.clear();
        lineColors.clear();
        bars = series;
        // A null list becomes an empty one, so drawBars draws bars with no labels.
        barLabels = labels != null ? labels : new ArrayList<String>();
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // This covers a view not yet laid out, or padding that leaves no room to draw in.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bars != null) {
            drawBars(canvas, left, top, width, height - labelHeight);
        } else {
            for (int i = 0; i < lines.size(); i++) {
                linePaint.setColor(lineColors.get(i));
                drawLine(canvas, lines.get(i), left, top, width, height);
            }
        }
    }

    private void drawLine(Canvas canvas, XYSeries series, float left, float top, float width, float height) {
        int count = series.getItemCount();
        // A single point or an empty series draws nothing.
        if (count < 2) {
            return;
        }
        double minX = series.getX(0), maxX = series.getX(0), minY = series.getY(0), maxY = series.getY(0);
        for (int i = 1; i < count; i++) {
            minX = Math.min(minX, series.getX(i));
            maxX = Math.max(maxX, series.getX(i));
            minY = Math.min(minY, series.getY(i));
            maxY = Math.max(maxY, series.getY(i));
        }
        // A flat range falls back to 1, so division never hits zero. All points then map to the
        // left or bottom edge.
        double rangeX = maxX > minX ? maxX - minX : 1;
        double rangeY = maxY > minY ? maxY - minY : 1;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            // The x value is scaled to the width: with x from 10 to 20 and width 200, x = 15 lands
            // at left + 100.
            float x = left + (float) ((series.getX(i) - minX) / rangeX * width);
            // The y value is subtracted from the bottom because canvas y grows downward.
            float y = top + height - (float) ((series.getY(i) - minY) / rangeY * height);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    private void drawBars(Canvas canvas, float left, float top, float width, float height) {
        int count = bars.getItemCount();
        if (count == 0) {
            return;
        }
        // Starting at 0 keeps zero as the baseline. If no value is above 0, every bar gets height
        // 0.
        double maxY = 0;
        for (int i = 0; i < count; i++) {
            maxY = Math.max(maxY, bars.getY(i));
        }
        // Each item gets an equal slot, and its bar fills 60% of it: width 300 with 5 items gives
        // 60 px slots, 36 px bars, and item 0 centred at left + 30.
        float slot = width / count;
        float barWidth = slot * 0.6f;
        for (int i = 0; i < count; i++) {
            float centerX = left + slot * i + slot / 2;
            float barHeight = maxY > 0 ? (float) (bars.getY(i) / maxY * height) : 0;
            canvas.drawRect(centerX - barWidth / 2, top + height - barHeight, centerX + barWidth / 2, top + height, barPaint);
            // Missing or null labels are skipped. Text sits 1.2 text sizes below the bars, inside
            // the 1.5-size strip.
            if (i < barLabels.size() && barLabels.get(i) != null) {
                canvas.drawText(barLabels.get(i), centerX, top + height + labelPaint.getTextSize() * 1.2f, labelPaint);
            }
        }
    }
}
