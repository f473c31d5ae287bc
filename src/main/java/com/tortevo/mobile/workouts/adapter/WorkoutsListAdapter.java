/*
 * Binds each Interval of the workouts list to a recycled row layout. getView reuses a ViewHolder
 * stored as the row's tag, then fills the date, a type text chosen by the interval filter, the
 * duration and the calories, and shows or hides the distance and points fields by whether the
 * interval carries those values. Distance is converted into the unit of the current user's
 * profile, read from the application instance on every bind.
 */
package com.tortevo.mobile.workouts.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.WorkoutPropertiesFormat;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

/**
 * Rows of the workouts list: the period (or date) of each interval, what it was (the machine of a
 * single workout, the number of workouts of a longer period), and its duration, distance, calories
 * and points.
 */
public class WorkoutsListAdapter extends SingleTypeAdapter<Interval> {

	public WorkoutsListAdapter(Context context, @LayoutRes int layoutResourceId) {
		super(context, layoutResourceId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Interval interval = getItem(position);
		ViewHolder holder;
		// Rows handed back by the list carry the holder created on this branch in their tag, so
		// the cast on the else branch relies on every row of this adapter being built here.
		if (convertView == null) {
			convertView = getInflater().inflate(getLayout(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Context context = getContext();
		holder.date.setText(DateTimeUtils.formatWorkoutInterval(interval));

		if (interval.getIntervalFilter() == WorkoutsParameters.IntervalFilter.SINGLE) {
			holder.type.setText(interval.getDeviceTypeLocalizeTitle(context));
		} else {
			int count = interval.getTotalWorkouts();
			// count is passed twice, once to pick the plural form and once as the format argument,
			// so 1 gives the singular text and 3 the plural text with 3 in it.
			holder.type.setText(context.getResources().getQuantityString(R.plurals.workouts_list_count, count, count));
		}

		holder.duration.setText(WorkoutPropertiesFormat.elapsedTime(interval.getTotalDuration(), interval.getIntervalFilter()));
		holder.calories.setText(WorkoutPropertiesFormat.caloriesWithUnits(interval.getTotalCalories()));

		// The distance is shown in the user's unit; a workout without distance shows none.
		DistanceMetric userMetric = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
		Double totalDistance = interval.getTotalDistance();
		// Both branches set the visibility because the row may be recycled from one that showed or
		// hid this field; a null and a zero distance both hide it.
		if (totalDistance != null && totalDistance > 0) {
			holder.distance.setVisibility(View.VISIBLE);
			holder.distance.setText(context.getString(R.string.workouts_list_distance,
					StringUtils.formatDouble(interval.getDistanceInTargetMetric(userMetric)),
					context.getString(userMetric.getNameRes())));
		} else {
			holder.distance.setVisibility(View.GONE);
		}

		Integer points = interval.getTotalPoints();
		// Points need both a total and a label; missing either hides the field, again set on both
		// branches because rows are recycled.
		if (points != null && interval.getPointsLabel() != null) {
			holder.points.setVisibility(View.VISIBLE);
			holder.points.setText(context.getString(R.string.workouts_list_points, points, interval.getPointsLabel()));
		} else {
			holder.points.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds the text views of a row so scrolling does not repeat the view lookups.
	 */
	public static class ViewHolder {
		public final TextView date;
		public final TextView type;
		public final TextView duration;
		public final TextView distance;
		public final TextView calories;
		public final TextView points;

		public ViewHolder(View view) {
			date = (TextView) view.findViewById(R.id.tv_workout_date);
			type = (TextView) view.findViewById(R.id.tv_workout_type);
			duration = (TextView) view.findViewById(R.id.tv_workout_duration);
			distance = (TextView) view.findViewById(R.id.tv_workout_distance);
			calories = (TextView) view.findViewById(R.id.tv_workout_calories);
			points = (TextView) view.findViewById(R.id.tv_workout_points);
		}
	}
}
