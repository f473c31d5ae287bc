/*
 * Stand-in for MPAndroidChart, which no registry serves: a plain stand-in that keeps the chart
 * settings and data the app passes and draws only the grid background; written from the app's calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private boolean customMin;
    private boolean customMax;
    private boolean drawTopYLabelEntry = true;
    private float spaceTop = 10f;
    private boolean drawLimitLinesBehindData;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setAxisMinValue(float min) {
        customMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        customMax = true;
        mAxisMaximum = max;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void removeAllLimitLines() {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Called by the chart with the data's range; a minimum or maximum set by the app is kept. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            mAxisMinimum = dataMin;
        }
        if (!customMax) {
            float range = Math.abs(dataMax - mAxisMinimum);
            mAxisMaximum = dataMax + range / 100f * spaceTop;
        }
    }
}
