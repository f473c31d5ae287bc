/*
 * Turns a workout's Details into the heart-rate screen's view model: summary texts, per-zone
 * colors, chart axis bounds, zone bands, a line chart of heart-rate samples and a bar chart of
 * time per zone. convert computes the axis bounds first, because the zone bands and the clamped
 * line-chart points both use them. Each private helper builds one chart input and keeps no state
 * between calls.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ArrayRes;
import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.hrm_workouts.model.Hrm;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.Interval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HrmWorkoutDetailsViewModelConverter implements ViewModelConverter<Details, HrmWorkoutDetailsViewModel> {

	/**
	 * Accepts "#" plus six hex digits, with an optional leading pair for alpha, such as "#FF0000"
	 * or "#80FF0000"; any other zone label falls back to a palette color.
	 */
	private final static String COLOR_PATTERN = "^#(([A-Fa-f0-9]{2})?[A-Fa-f0-9]{6})$";
	/**
	 * Padding in heart-rate units, added above the highest sample and below the lowest.
	 */
	private static final int LINE_CHART_MARGIN = 10;
	private final Context context;
	/**
	 * Indexed by zone position, so a zone at index i whose label is not a color needs an entry at
	 * i.
	 */
	private final int[] fallbackColors;
	private final Interval interval;

	public HrmWorkoutDetailsViewModelConverter(Context context, Interval interval, @ArrayRes int fallbackColorsRes) {
		// Reads the integer array resource once, then delegates.
		this(context, interval, context.getResources().getIntArray(fallbackColorsRes));
	}

	public HrmWorkoutDetailsViewModelConverter(Context context, Interval interval, int[] fallbackColors) {
		this.context = context;
		this.interval = interval;
		this.fallbackColors = fallbackColors;
	}

	@Override
	public HrmWorkoutDetailsViewModel convert(Details details) {
		String time = DateTimeUtils.formatHRMWorkoutDuration(details.getDuration());
		String calories = String.valueOf(details.getCalories());
		String avgHR = String.valueOf((int) details.getHeartRate().getAverage());
		List<Integer> zoneDuration = Stream.of(details.getHrm().zones())
				.map(zone -> zone.duration())
				.collect(Collectors.toList());
		List<Double> heartRateValues = details.getHeartRate().getValues();
		List<Hrm.Zone> zones = details.getHrm().zones();
		List<Integer> colorPalette = new ArrayList<>();
		String sourceLogo = details.getSourceLogo();

		// Collections.min and max throw on an empty list, so at least one sample is required.
		Double lowHeartRateValue = Collections.min(heartRateValues) - LINE_CHART_MARGIN;
		Double maxAxisValue = Collections.max(heartRateValues) + LINE_CHART_MARGIN;
		// With more than one zone, the floor is the larger of the padded minimum and half of zone
		// 1's min. For samples 80 to 160 and a zone 1 min of 120, this gives max(70, 60) = 70,
		// with a top of 170.
		Double minAxisValue = zones.size() > 1 ? Math.max(lowHeartRateValue, zones.get(1).min() / 2D) : lowHeartRateValue;

		for(int i = 0; i < zones.size(); i++) {
			colorPalette.add(zones.get(i).label().matches(COLOR_PATTERN) ? Color.parseColor(zones.get(i).label()) : fallbackColors[i]);
		}

		return new AutoValue_HrmWorkoutDetailsViewModel.Builder()
				.totalWorkoutDuration(time)
				.pointsLabel(details.getPointsLabel())
				.pointsValue(details.getPoints())
				.caloriesValue(calories)
				.avgHR(avgHR)
				.zoneColorPalette(colorPalette)
				.maxAxisValue(maxAxisValue.intValue())
				.minAxisValue(minAxisValue.intValue())
				.zoneRange(getZoneRange(details.getHrm(), maxAxisValue.intValue()))
				.lineChartDataSet(getLineChartValues(heartRateValues, minAxisValue))
				.lineChartSize(heartRateValues.size())
				.xAxisLabelValues(getXLabelValues(heartRateValues.size(), details.getHeartRate().getInterval()))
				.barChartDataSet(getBarChartValues(zoneDuration))
				.barChartLabels(getBarChartLabels(zoneDuration))
				.headerLogoUrl(sourceLogo != null ? UIUtils.getAbsoluteDensityPath(context, sourceLogo) : null)
				.headerPlaceholder(DateTimeUtils.formatWorkoutInterval(interval))
				.isLogoPresent(!TextUtils.isEmpty(sourceLogo))
				.isPointsVisible(details.getPoints() != null && details.getPointsLabel() != null)
				.build();
	}

	/**
	 * Returns one pair per zone, running from that zone's min to the next zone's min, with every
	 * bound passed through getHRValue; no zones gives an empty list.
	 */
	private List<Pair<Integer, Integer>> getZoneRange(Hrm hrm, int maxAxisValue) {
		List<Pair<Integer, Integer>> result;
		if (hrm.zones().size() == 0) {
			result = Collections.emptyList();
		} else {
			int targetHR = hrm.targetHeartRate();
			result = new ArrayList<>();
			for (int i = 0; i < hrm.zones().size() - 1; i++) {
				int min = getHRValue(hrm.zones().get(i).min(), targetHR);
				int max = getHRValue(hrm.zones().get(i + 1).min(), targetHR);
				Pair<Integer, Integer> zoneMinMax = new Pair<>(min, max);
				result.add(zoneMinMax);
			}

			// The last zone has no successor, so its upper bound comes from the axis maximum
			// instead.
			result.add(new Pair<>(
					getHRValue(hrm.zones().get(hrm.zones().size() - 1).min(), targetHR),
					getHRValue(maxAxisValue, targetHR)));
		}
		return result;
	}

	/**
	 * Treats value as a percentage of targetHR and truncates: 55 with a target of 170 gives 93.5,
	 * returned as 93.
	 */
	private int getHRValue(int value, int targetHR) {
		return (int) ((float) value / 100 * targetHR);
	}

	private List<Entry> getLineChartValues(List<Double> heartRateValues, Double minValue) {
		// The mapper's counter numbers samples in order as x indices. The filter keeps the first
		// and last samples plus even-indexed samples above zero, so [0, 90, 0, 95, 100] keeps only
		// indices 0 and 4. Kept values below minValue are raised to it with the index unchanged.
		return Stream
				.of(heartRateValues)
				.map(new Function<Double, Entry>() {
					int i = 0;

					@Override
					public Entry apply(Double value) {
						return new Entry(value.floatValue(), i++);
					}
				})
				.filter(value -> value.getXIndex() == 0
						|| value.getXIndex() == heartRateValues.size() - 1
						|| value.getXIndex() % 2 == 0 && value.getVal() > 0)
				.map(value -> value.getVal() < minValue ? new Entry(minValue.floatValue(), value.getXIndex()) : value)
				.collect(Collectors.toList());
	}

	private List<String> getXLabelValues(int size, int interval) {
		List<String> xVals = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			// One label per sample at i * interval, so an interval of 5 gives 0, 5, 10 before
			// formatting.
			xVals.add(DateTimeUtils.formatHRMWorkoutDuration(i * interval));
		}
		return xVals;
	}

	private List<BarEntry> getBarChartValues(List<Integer> zonesDuration) {
		return Stream.of(zonesDuration)
				.map(new Function<Integer, BarEntry>() {
					// The counter gives each zone's bar its position, matching the label order
					// that getBarChartLabels produces.
					int i = 0;

					@Override
					public BarEntry apply(Integer value) {
						return new BarEntry(value, i++);
					}
				})
				.collect(Collectors.toList());
	}

	private List<String> getBarChartLabels(List<Integer> zonesDuration) {
		return Stream
				.of(zonesDuration)
				.map(value -> DateTimeUtils.formatHRMWorkoutDuration(value))
				.collect(Collectors.toList());
	}

}
