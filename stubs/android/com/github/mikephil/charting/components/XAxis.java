/*
 * Stand-in for MPAndroidChart, which no registry serves: a plain stand-in that keeps the chart
 * settings and data the app passes and draws only the grid background; written from the app's calls.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /** Every how many x indices a label is drawn. */
    public int mAxisLabelModulus = 1;
    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }

    /** Draws a label every (count + 1) x indices. */
    public void setLabelsToSkip(int count) {
        mAxisLabelModulus = Math.max(1, count + 1);
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    /** Called by the chart with the number of x values. */
    public void setValueCount(int count) {
        mAxisMinimum = 0;
        mAxisMaximum = Math.max(0, count - 1);
    }
}
