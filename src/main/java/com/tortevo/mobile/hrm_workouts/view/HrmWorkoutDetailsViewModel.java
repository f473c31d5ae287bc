/*
 * Immutable AutoValue value object holding everything the details view shows: formatted texts,
 * y-axis bounds, zone ranges and colours, and the line and bar chart series. Instances come only
 * from builder(). The generated build() throws if any property not marked @Nullable was left
 * unset.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class HrmWorkoutDetailsViewModel
{
	public static HrmWorkoutDetailsViewModel.Builder builder()
	{
		return new AutoValue_HrmWorkoutDetailsViewModel.Builder();
	}

	public abstract String totalWorkoutDuration();

	public abstract String avgHR();

	@Nullable
	public abstract String pointsLabel();

	@Nullable
	public abstract String pointsValue();

	/**
	 * Controls visibility of the whole points group, regardless of whether pointsLabel and
	 * pointsValue are null.
	 */
	public abstract boolean isPointsVisible();

	public abstract String caloriesValue();

	/**
	 * Lower and upper bounds of the line chart's left y axis.
	 */
	public abstract int minAxisValue();

	public abstract int maxAxisValue();

	/**
	 * Number of line-chart points; the x-axis setup divides it to find how many labels to skip.
	 */
	public abstract int lineChartSize();

	public abstract List<String> xAxisLabelValues();

	/**
	 * One pair per heart-rate zone, handed with zoneColorPalette to the y-axis zone renderer.
	 */
	public abstract List<Pair<Integer, Integer>> zoneRange();

	/**
	 * Shared by the y-axis zones and the bar colours, matched by index.
	 */
	public abstract List<Integer> zoneColorPalette();

	public abstract List<Entry> lineChartDataSet();

	public abstract List<BarEntry> barChartDataSet();

	public abstract List<String> barChartLabels();

	/**
	 * Chooses between loading headerLogoUrl and showing headerPlaceholder text, which is why both
	 * are nullable.
	 */
	public abstract boolean isLogoPresent();

	@Nullable
	public abstract String headerLogoUrl();

	@Nullable
	public abstract String headerPlaceholder();

	@AutoValue.Builder
	public interface Builder
	{
		Builder totalWorkoutDuration(String value);

		Builder avgHR(String value);

		Builder pointsLabel(String value);

		Builder pointsValue(String value);

		Builder isPointsVisible(boolean value);

		Builder caloriesValue(String value);

		Builder minAxisValue(int value);

		Builder maxAxisValue(int value);

		Builder lineChartSize(int value);

		Builder xAxisLabelValues(List<String> xAxisLabelValues);

		Builder zoneRange(List<Pair<Integer, Integer>> zoneRangeList);

		Builder zoneColorPalette(List<Integer> zoneColorPalette);

		Builder lineChartDataSet(List<Entry> lineChartDataSet);

		Builder barChartDataSet(List<BarEntry> barChartDataSet);

		Builder barChartLabels(List<String> barChartLabels);

		Builder isLogoPresent(boolean value);

		Builder headerLogoUrl(String value);

		Builder headerPlaceholder(String value);

		HrmWorkoutDetailsViewModel build();
	}
}
