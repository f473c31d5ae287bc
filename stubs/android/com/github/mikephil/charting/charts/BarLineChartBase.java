/*
 * Stand-in for MPAndroidChart, which no registry serves: a plain stand-in that keeps the chart
 * settings and data the app passes and draws only the grid background; written from the app's calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Shared part of the line and bar charts: axes, settings and data. */
public abstract class BarLineChartBase<D extends ChartData<?>> extends View {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected D mData;
    protected final Paint mGridBackgroundPaint = new Paint();

    private String description = "";
    private String noDataText = "";
    private float extraBottomOffset;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setData(D data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.setValueCount(mData.getXVals().size());
        float min = mData.getDataSet() != null ? mData.getDataSet().getYMin() : 0f;
        float max = mData.getDataSet() != null ? mData.getDataSet().getYMax() : 0f;
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
        mLeftAxisTransformer.setValueRange(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightAxisTransformer.setValueRange(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
    }

    /**
     * In this stub animateX does nothing and the chart shows at once, unlike MPAndroidChart, which
     * animates the data in along the x axis over the given milliseconds; animateY below is empty
     * in the same way.
     */
    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setContent(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom() - extraBottomOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In this stub only the grid background is drawn, and nothing at all when no data is set,
        // unlike MPAndroidChart, which also draws the axes, data, legend and description, and
        // shows the no-data text when data is missing.
        super.onDraw(canvas);
        if (mData != null) {
            drawGridBackground(canvas);
        }
    }

    protected void drawGridBackground(Canvas c) {
        if (drawGridBackground) {
            c.drawRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), mGridBackgroundPaint);
        }
    }
}
