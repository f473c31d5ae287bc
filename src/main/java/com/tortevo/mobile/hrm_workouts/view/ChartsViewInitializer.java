/*
 * Static helpers that configure MPAndroidChart bar and line charts for a heart-rate workout
 * screen. init gives both charts their fixed look once. The line-chart axis, renderer and label
 * methods and the two data-set factories are applied again each time the details view displays
 * data. The axis methods install custom renderers built from the chart's own view-port handler and
 * left-axis transformer. Nothing is stored here: every setting lives on the chart objects passed
 * in.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.util.Pair;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.tortevo.mobile.hrm_workouts.view.charts.IconLabelXAxisRenderer;
import com.tortevo.mobile.hrm_workouts.view.charts.LayeredIconLabelYAxisRenderer;
import com.tortevo.mobile.hrm_workouts.view.charts.ShadowLineChartRenderer;

import java.util.List;

public class ChartsViewInitializer
{
	private static final int EXTRA_BOTTOM_OFFSET = 4;
	private static final int Y_LABEL_COUNT = 5;
	private static final int Y_OFFSET = 5;
	/**
	 * Target number of visible x labels; initLineChartXAxis turns it into a skip count.
	 */
	private static final int X_LABEL_COUNT = 4;
	/**
	 * Duration in milliseconds passed to the charts' animate calls, not a wait before them.
	 */
	private static final int ANIMATION_DELAY = 500;
	private static final float LINE_WIDTH = 2f;
	private static final float SHADOW_RADIUS = 1f;
	private static final float SHADOW_DX = 0.0f;
	private static final float SHADOW_DY = 1.0f;
	private static final int LINE_COLOR = Color.WHITE;


	/**
	 * Applies the base setup to both charts; each chart shows the no-data text until it receives
	 * data.
	 */
	public static void init(BarChart barChart, LineChart lineChart, String noDataText)
	{
		initBarChart(barChart, noDataText);
		initLineChart(lineChart, noDataText);
	}

	private static void initBarChart(BarChart chart, String noDataText)
	{
		chart.setDescription("");
		chart.setNoDataText(noDataText);
		chart.setTouchEnabled(false);
		chart.setDrawGridBackground(false);

		chart.setDrawValueAboveBar(false);
		chart.setDrawBarShadow(true);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(false);
		xAxis.setEnabled(true);
		xAxis.setSpaceBetweenLabels(0);

		// Both y axes are hidden, but the left one still defines the value range.
		chart.getAxisLeft().setEnabled(false);
		chart.getAxisRight().setEnabled(false);

		chart.getLegend().setEnabled(false);

		// Starting at 0 with no top space makes bars rise from zero and lets the tallest bar reach
		// the top edge.
		chart.getAxisLeft().setAxisMinValue(0);
		chart.getAxisLeft().setDrawTopYLabelEntry(false);
		chart.getAxisLeft().setSpaceTop(0);

		chart.animateY(ANIMATION_DELAY);
	}

	private static void initLineChart(LineChart chart, String noDataText)
	{
		chart.setDescription("");
		chart.setNoDataText(noDataText);
		chart.setExtraBottomOffset(EXTRA_BOTTOM_OFFSET);
		chart.setDrawGridBackground(true);
		chart.setTouchEnabled(false);
		chart.setDragEnabled(true);
		chart.setScaleEnabled(true);

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);

		chart.animateX(ANIMATION_DELAY);

		chart.getLegend().setEnabled(false);
	}

	/**
	 * Replaces the line renderer with one that draws a shadow offset 1 unit down with blur radius
	 * 1. It reuses the chart's animator and view port so animation and scaling still apply.
	 */
	public static void initLineChartShadowRenderer(LineChart chart, @ColorInt int shadowColor)
	{
		ShadowLineChartRenderer.ShadowLayer shadowLayer = ShadowLineChartRenderer.ShadowLayer.builder()
				.radius(SHADOW_RADIUS)
				.dx(SHADOW_DX)
				.dy(SHADOW_DY)
				.color(shadowColor)
				.build();
		chart.setRenderer(new ShadowLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), shadowLayer));
	}

	public static void initLineChartXAxis(LineChart chart, Drawable iconDrawable, int dataSize)
	{
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setYOffset(Y_OFFSET);

		xAxis.setDrawGridLines(true);
		xAxis.setEnabled(true);
		// Skips labels so that about X_LABEL_COUNT remain. For 100 points, 100/4 - 1 = 24 labels
		// are skipped between drawn ones, so every 25th is shown. Below 4 points the integer
		// division gives 0 and the argument becomes -1.
		xAxis.setLabelsToSkip(dataSize/X_LABEL_COUNT - 1);
		xAxis.setAvoidFirstLastClipping(true);
		xAxis.setGridColor(Color.BLACK);
		xAxis.setDrawLabels(true);

		// The icon renderer maps x positions to pixels through the left-axis transformer, the same
		// one the line data uses.
		IconLabelXAxisRenderer xAxisRenderer = new IconLabelXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(),
				chart.getTransformer(YAxis.AxisDependency.LEFT), iconDrawable);
		chart.setXAxisRenderer(xAxisRenderer);
	}

	/**
	 * Sets the left axis range and installs a renderer that receives the heart-rate zones, their
	 * colours and a marker icon; the local named rightAxis holds the left axis.
	 */
	public static void initLineChartYAxis(
			LineChart chart, int minValue, int maxValue, List<Pair<Integer, Integer>> zones,
			List<Integer> zoneColorsList, Drawable marker)
	{
		YAxis rightAxis = chart.getAxisLeft();
		// Clears limit lines first, so reconfiguring for new data starts from an empty set.
		rightAxis.removeAllLimitLines();

		rightAxis.setAxisMinValue(minValue);
		rightAxis.setAxisMaxValue(maxValue);
		rightAxis.setYOffset(0);

		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);

		LayeredIconLabelYAxisRenderer yAxisRenderer = new LayeredIconLabelYAxisRenderer(chart.getViewPortHandler(),
				chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT), zones, zoneColorsList, marker);
		chart.setRendererLeftYAxis(yAxisRenderer);

		rightAxis.setDrawLimitLinesBehindData(true);
		rightAxis.setDrawTopYLabelEntry(false);
		// Forces exactly five evenly spaced labels from min to max, so 60 to 180 gives 60, 90,
		// 120, 150 and 180; setDrawTopYLabelEntry above hides the top one.
		rightAxis.setLabelCount(Y_LABEL_COUNT, true);
		rightAxis.setDrawLabels(true);
		rightAxis.setEnabled(true);
	}

	public static void initLineChartLabels(LineChart chart, @ColorInt int labelsColor, float textSize)
	{
		initAxisLabels(chart.getXAxis(), labelsColor, textSize);
		initAxisLabels(chart.getAxisLeft(), labelsColor, textSize);
	}

	/**
	 * Only the x labels are styled because initBarChart disables both bar-chart y axes.
	 */
	public static void initLBarChartLabels(BarChart chart, @ColorInt int labelsColor, float textSize)
	{
		initAxisLabels(chart.getXAxis(), labelsColor, textSize);
	}

	private static void initAxisLabels(AxisBase axis, @ColorInt int labelsColor, float textSize)
	{
		axis.setDrawLabels(true);
		axis.setTextColor(labelsColor);
		axis.setTextSize(textSize);
	}

	/**
	 * Builds an unlabelled white cubic line of width 2 without point circles or value text; the
	 * empty label is never seen because legends are disabled.
	 */
	public static LineDataSet getLineDataSet(List<Entry> dataSet)
	{
		LineDataSet lineDataSet = new LineDataSet(dataSet, "");
		lineDataSet.setColor(LINE_COLOR);
		lineDataSet.setLineWidth(LINE_WIDTH);
		lineDataSet.setDrawValues(false);
		lineDataSet.setDrawCircles(false);
		lineDataSet.setDrawCubic(true);
		return lineDataSet;
	}

	/**
	 * Bars take colours from the list by index, so passing the zone palette gives bar i the colour
	 * of zone i. The shadow colour fills the bar-shadow track enabled in initBarChart.
	 */
	public static BarDataSet getBarDataSet(List<BarEntry> dataSet, List<Integer> colors, @ColorInt int shadowColor)
	{
		BarDataSet barDataSet = new BarDataSet(dataSet, "");
		barDataSet.setColors(colors);
		barDataSet.setDrawValues(false);
		barDataSet.setBarShadowColor(shadowColor);
		return barDataSet;
	}
}
