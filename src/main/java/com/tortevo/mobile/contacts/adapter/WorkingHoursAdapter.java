package com.tortevo.mobile.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

/**
 * One row per weekday of a club's opening hours: the localized day name and the hours text.
 */
public class WorkingHoursAdapter extends SingleTypeAdapter<Hours> {

	public WorkingHoursAdapter(Context context) {
		super(context, R.layout.list_item_working_hours);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Hours hours = getItem(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = getInflater().inflate(getLayout(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A free-text entry or an unknown day has no day name.
		if (hours.weekDay != null && hours.weekDay.localizedName != 0) {
			holder.weekday.setText(hours.weekDay.localizedName);
		} else {
			holder.weekday.setText(null);
		}
		holder.workingHours.setText(hours.workingHours);

		return convertView;
	}

	public static class ViewHolder {
		public final TextView weekday;
		public final TextView workingHours;

		public ViewHolder(View view) {
			weekday = (TextView) view.findViewById(R.id.working_hours_weekday);
			workingHours = (TextView) view.findViewById(R.id.working_hours_time);
		}
	}
}
